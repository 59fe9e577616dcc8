package app.components;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The app's graph service, which makes model tree builders: names the types of the models it builds
 * and maps a builder's field indexes to the keys that readers of the built model use. The currency
 * amount (type 1): currency code 7 -> 130, offset 6 -> 91, amount 29 -> 351.
 */
public final class GraphQLGraphService {
    private static final GraphQLServiceFactory SERVICE = new GraphQLServiceFactory();
    private static final GraphQLGraphService INSTANCE = new GraphQLGraphService();
    private static final Map<Integer, Map<Integer, Integer>> FIELD_KEYS = ImmutableMap.of(
            1, ImmutableMap.of(7, 130, 6, 91, 29, 351));

    private GraphQLGraphService() {
    }

    public static GraphQLServiceFactory getService() {
        return SERVICE;
    }

    public static GraphQLGraphService get() {
        return INSTANCE;
    }

    /** The type name of a model built for typeId. */
    public String typeName(int typeId) {
        return "GraphQLType" + typeId;
    }

    /** The reader keys of a type's builder indexes (none known: the index is the key). */
    public Map<Integer, Integer> fieldKeys(int typeId) {
        Map<Integer, Integer> keys = FIELD_KEYS.get(typeId);
        return keys == null ? ImmutableMap.<Integer, Integer>of() : keys;
    }
}
