package app.components;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.base.Predicate;

import java.util.Locale;

/**
 * Makes the match rule of a typeahead query: a token matches when a word of its label starts with
 * the query, ignoring case. An empty query matches nothing.
 */
public final class SearchFilterFactory {

    public static SearchFilterFactory getInstance(InjectorLike injector) {
        return new SearchFilterFactory();
    }

    public Predicate<SimpleUserToken> create(String query) {
        final String prefix = query.trim().toLowerCase(Locale.getDefault());
        return new Predicate<SimpleUserToken>() {
            @Override
            public boolean apply(SimpleUserToken token) {
                if (prefix.isEmpty() || token.getLabel() == null) {
                    return false;
                }
                String label = token.getLabel().toLowerCase(Locale.getDefault());
                for (String word : label.split("\\s+")) {
                    if (word.startsWith(prefix)) {
                        return true;
                    }
                }
                return label.startsWith(prefix);
            }
        };
    }
}
