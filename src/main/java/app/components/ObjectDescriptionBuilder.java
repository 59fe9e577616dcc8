/*
 * Builds a debug string of the form Name{a=1, b=2} for a subject object. Each addField call stores
 * one name=value entry in call order, and toString joins the stored entries inside braces after
 * the subject's simple class name.
 */
package app.components;

import java.util.ArrayList;
import java.util.List;

public final class ObjectDescriptionBuilder {
    private final Object subject;
    private final List entries;

    public ObjectDescriptionBuilder(Object subject) {
        NullChecks.checkNotNull(subject);
        this.subject = subject;
        this.entries = new ArrayList();
    }

    public final void addField(String name, Object value) {
        NullChecks.checkNotNull(name);
        // A null value renders as "null"; repeating a name adds a second entry rather than
        // replacing the first.
        String strVal = String.valueOf(value);
        StringBuilder sb = new StringBuilder(name.length() + 1 + strVal.length());
        sb.append(name);
        sb.append("=");
        sb.append(strVal);
        entries.add(sb.toString());
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(100);
        result.append(subject.getClass().getSimpleName());
        result.append('{');
        int entryCount = entries.size();
        for (int i = 0; i < entryCount; ++i) {
            result.append((String) entries.get(i));
            // The separator goes only between entries, so zero fields give "Name{}", one gives
            // "Name{a=1}" and two give "Name{a=1, b=2}".
            if (i < entryCount - 1) {
                result.append(", ");
            }
        }
        result.append('}');
        return result.toString();
    }
}
