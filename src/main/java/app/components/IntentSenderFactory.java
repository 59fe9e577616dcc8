package app.components;

/**
 * Gives the location upsell its result broadcaster, for the injector's Context.
 */
public final class IntentSenderFactory {
    private IntentSenderFactory() {
    }

    public static BroadcastSender get(InjectorContext injector) {
        return new BroadcastSender(injector.getContext());
    }
}
