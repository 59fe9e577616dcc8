package app.components;

import java.util.Locale;

/**
 * Tells the section of a name's initial in an alphabetical list: the letter in upper case, or "#"
 * for an initial that is no letter (or none).
 */
public final class NameSectionIndexer {
    public String getSectionKey(String initial) {
        if (initial.isEmpty() || !Character.isLetter(initial.codePointAt(0))) {
            return "#";
        }
        return initial.toUpperCase(Locale.getDefault());
    }
}
