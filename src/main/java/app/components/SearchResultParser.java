/*
 * A Guava Function that turns a GraphQL result into an immutable list of GeoLocation views, one
 * for each entry of a list field of the answer tree.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Reads a location search answer: the places listed under -1197189282, each as a GeoLocation.
 */
public final class SearchResultParser implements Function {
    @Override
    public Object apply(Object input) {
        TreeJNI answer = (TreeJNI) ((GraphQLResult) input).value;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object place : answer.getList(-1197189282)) {
            // Each entry is reinterpreted as a GeoLocation, and the answer's order is kept.
            builder.add(((TreeJNI) place).reinterpret(GeoLocation.class, 0));
        }
        return builder.build();
    }
}
