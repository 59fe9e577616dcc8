/*
 * Saves or unsaves content through the node save mutation. Both public entry points build the same
 * base input from the id, the surface, the mechanism and SAVE or UNSAVE through
 * SaveMutationHelper.nodeInput. The target path also adds the target type and tracking data. send
 * wraps the input in a SaveNodeMutation, runs it on the GraphQL client and passes the outcome to
 * the SaveItemCallback on an executor looked up through the scope.
 */
package app.components;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.concurrent.ExecutorService;

/**
 * Saves or unsaves a save target (an id with its type) or a savable item (binding 33069), through
 * the node save mutation, and tells a SaveItemCallback how it went.
 */
public final class SaveItemManager {
    public final GraphQlExecutor graphQLClient;
    public final ScopedProvider scope;

    public SaveItemManager(InjectorContext injector) {
        // send uses this scoped provider to look up the executor that the callback runs on.
        this.scope = new ScopedProvider(1, injector);
        this.graphQLClient = GraphQlExecutor.getInstance(injector);
    }

    public static void toggleSaveForTarget(SaveItemManager manager, String targetId, String targetType, boolean save,
            String mechanism, String surface, String trackingData, SaveItemCallback callback, Object extra) {
        GQLCallInputCInputShape1S0000000 input = manager.buildInput(targetId, save, mechanism, surface);
        // These fields are set on top of the base input, so only target saves carry a type and
        // tracking data.
        input.A0A("target_type", targetType);
        input.A0A("tracking", trackingData);
        manager.send(input, callback);
    }

    public static void toggleSaveForItem(SaveItemManager manager, SavableItem item, boolean save, String mechanism,
            String surface, SaveItemCallback callback) {
        manager.send(manager.buildInput(item.id, save, mechanism, surface), callback);
    }

    private GQLCallInputCInputShape1S0000000 buildInput(String id, boolean save, String mechanism, String surface) {
        return SaveMutationHelper.nodeInput(id, surface, mechanism, save ? "SAVE" : "UNSAVE");
    }

    private void send(GQLCallInputCInputShape1S0000000 input, final SaveItemCallback callback) {
        SaveNodeMutation mutation = new SaveNodeMutation();
        mutation.setParam("input", input);
        // The mutation's result is dropped, and the callback learns only whether the mutation
        // succeeded or failed.
        FutureUtils.addCallback(graphQLClient.mutate(GraphQLRequestFactory.create(mutation)), new ResultCallback3() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onFailure();
            }
        }, (ExecutorService) ServiceLocator.get(0, 34310, scope));
    }
}
