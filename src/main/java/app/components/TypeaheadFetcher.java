/*
 * Filters a candidate list by a predicate into a new immutable list that keeps the candidates'
 * order.
 */
package app.components;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

/**
 * Fetches typeahead candidates: the known tokens that a query's match rule accepts.
 */
public final class TypeaheadFetcher {

    /**
     * Each call makes a new fetcher, and the injector is not read.
     */
    public static TypeaheadFetcher getInstance(InjectorLike injector) {
        return new TypeaheadFetcher();
    }

    /**
     * Tests each candidate once; an empty list, or a predicate that accepts nothing, gives an
     * empty list.
     */
    public ImmutableList<SimpleUserToken> fetch(ImmutableList<SimpleUserToken> candidates, Predicate<SimpleUserToken> matches) {
        ImmutableList.Builder<SimpleUserToken> builder = ImmutableList.builder();
        for (SimpleUserToken token : candidates) {
            if (matches.apply(token)) {
                builder.add(token);
            }
        }
        return builder.build();
    }
}
