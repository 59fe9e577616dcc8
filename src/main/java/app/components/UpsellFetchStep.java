/*
 * Starts the save flow's metadata fetch: on entry it builds a high-priority GraphQL query for
 * saver metadata and sends it, with SaveMetadataCallback handling the result on an executor from
 * SaveServiceProvider. onEnter returns before the result arrives, so the callback fires the next
 * event.
 */
package app.components;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.ExecutorService;

public final class UpsellFetchStep implements SaveState {
    public final SaveActionCoordinator state;

    public UpsellFetchStep(SaveActionCoordinator coordinator) {
        this.state = coordinator;
    }

    @Override
    public final void onEnter() {
        SaveServiceProvider serviceProvider = (SaveServiceProvider) ServiceLocator.get(2, 49229, this.state.scope);
        // The callback reaches this step, and through it the coordinator, by way of this holder.
        UpsellStepHolder upsellStepHolder = new UpsellStepHolder(this);
        GraphQlQueryBase query = new GQSQStringShape0S0000000_0(920);
        query.setVariableList("supported_bottom_sheet_types", SavedListsRequester.getSupportedTypes());
        // Config decides whether the default collection is requested; the callback works whether
        // or not one comes back.
        query.setBooleanVariable(
                "shouldFetchDefaultCollection",
                ((SaveConfig) ServiceLocator.get(2, 26284, serviceProvider.services))
                        .getBoolean(false)
        );
        GraphQLRequest request = GraphQLRequest.create(query);
        request.setPriority(RequestPriority2.HIGH_PRIORITY);
        FutureUtil.addCallback(
                ((GraphQlExecutor) ServiceLocator.get(0, 33775, serviceProvider.services)).execute(request),
                new SaveMetadataCallback(upsellStepHolder),
                (ExecutorService) ServiceLocator.get(1, 34310, serviceProvider.services)
        );
    }

    @Override
    public final void onExit() {
    }
}
