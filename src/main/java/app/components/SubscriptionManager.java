package app.components;

import java.util.concurrent.Executor;

/**
 * Sends the live bell's subscription changes to the server (binding id 17594): each change turns
 * the notifications of its button's actor on or off through the LiveVideoSubscriptionMutation,
 * and the server's answer is handed to the change on the main thread.
 */
public class SubscriptionManager {
    private final GraphQlExecutor executor;
    private final Executor mainThread;

    public SubscriptionManager(InjectorContext injector) {
        this.executor = (GraphQlExecutor) injector.getInstance(33775);
        this.mainThread = (Executor) injector.getInstance(34310);
    }

    public void register(Change change) {
        GraphQlMutationBase mutation = new GraphQlMutationBase("LiveVideoSubscriptionMutation");
        mutation.setString("actor_id", change.button.actor.AKv());
        mutation.setBoolean("subscribe", change.subscribe);
        FutureUtil.addCallback(this.executor.mutate(GraphQLRequestFactory.create(mutation)), change, this.mainThread);
    }

    /**
     * One change a bell button asked for. The button already shows the new state, so success needs
     * no work; a failure draws the button back to the state it had and stores that state again.
     */
    public abstract static class Change implements ResultCallback3 {
        public final BellButton button;
        public final boolean subscribe;

        protected Change(BellButton button, boolean subscribe) {
            this.button = button;
            this.subscribe = subscribe;
        }

        @Override
        public final void onSuccess(Object result) {
        }

        @Override
        public final void onFailure(Throwable throwable) {
            this.button.iconDirty = true;
            BellButton.updateIcon(this.button, !this.subscribe);
            this.button.bellState.liveBell.notificationsOn = !this.subscribe;
        }
    }
}
