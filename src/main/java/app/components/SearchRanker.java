/*
 * Sorts a copy of the typeahead tokens so that labels starting with the trimmed, lowercased query
 * come first. Each group is then ordered by label, ignoring case, and the caller's list keeps its
 * order.
 */
package app.components;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Orders typeahead results: labels starting with the query first, then by label.
 */
public final class SearchRanker {

    public static SearchRanker getInstance(InjectorLike injector) {
        return new SearchRanker();
    }

    public List<SimpleUserToken> rank(List<SimpleUserToken> results, String query) {
        final String prefix = query.trim().toLowerCase(Locale.getDefault());
        List<SimpleUserToken> ranked = new ArrayList<>(results);
        Collections.sort(ranked, new Comparator<SimpleUserToken>() {
            @Override
            public int compare(SimpleUserToken a, SimpleUserToken b) {
                // Each token's label must be non-null here. With an empty query every label starts
                // with "", so all tokens fall in one group and only the label order counts.
                boolean aFirst = a.getLabel().toLowerCase(Locale.getDefault()).startsWith(prefix);
                boolean bFirst = b.getLabel().toLowerCase(Locale.getDefault()).startsWith(prefix);
                // Example: for the query "an", "Andy" and "Anna" come before "Bob", and "Andy"
                // comes before "Anna".
                if (aFirst != bFirst) {
                    return aFirst ? -1 : 1;
                }
                return a.getLabel().compareToIgnoreCase(b.getLabel());
            }
        });
        return ranked;
    }
}
