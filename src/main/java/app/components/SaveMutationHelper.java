package app.components;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Sends save and unsave mutations for a node or an object id (binding 33068), and builds the
 * optimistic model that shows a node's new saved state before the server answers.
 */
public final class SaveMutationHelper {
    /** Key of a node's saved state in its model: the hash code of the field name, as elsewhere. */
    public static final int SAVED_STATE = 411587801;

    public final GraphQlExecutor graphQLClient;
    public final ScopedProvider scope;

    public SaveMutationHelper(InjectorContext injector) {
        this.scope = new ScopedProvider(1, injector);
        this.graphQLClient = GraphQlExecutor.getInstance(injector);
    }

    public static GSTModelShape1S0000000 buildOptimisticModel(String nodeId, boolean saved) {
        Map<Object, Object> fields = new HashMap<>();
        fields.put(SaveMetadataMapper.ID, nodeId);
        fields.put(SAVED_STATE, saved ? "SAVED" : "NOT_SAVED");
        return new GSTModelShape1S0000000(fields);
    }

    public void saveObject(String objectId, String surface, String mechanism, MutationResultCallback callback) {
        send(objectId, surface, mechanism, "SAVE", callback);
    }

    public void unsaveObject(String objectId, String surface, String mechanism, MutationResultCallback callback) {
        send(objectId, surface, mechanism, "UNSAVE", callback);
    }

    /** The node mutation's input for id: the surface, the mechanism and SAVE or UNSAVE. */
    static GQLCallInputCInputShape1S0000000 nodeInput(String id, String surface, String mechanism, String action) {
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(377);
        input.setString(id, 135);
        input.setString(SaveSurfaceNames.toSurfaceName(surface), 209);
        input.setString(SaveActionNameMapper.toActionConstant(mechanism), 208);
        input.setString(action, 207);
        return input;
    }

    /** Sends the node mutation for id with the input fields the coordinator gives a node. */
    private void send(String id, String surface, String mechanism, String action, MutationResultCallback callback) {
        SaveNodeMutation mutation = new SaveNodeMutation();
        mutation.setParam("input", nodeInput(id, surface, mechanism, action));
        FutureUtils.addCallback(graphQLClient.mutate(GraphQLRequestFactory.create(mutation)), new SaveNodeMutationCallback(callback),
                (ExecutorService) ServiceLocator.get(0, 34310, scope));
    }
}
