/*
 * Subscribes to BoostActionState events and dismisses its BoostFlowHost on each one, without
 * reading the event.
 */
package app.components;

public final class BoostRowSpecWithActionA extends BoostRowSpecBaseE {

    public final BoostFlowHost owner;

    public BoostRowSpecWithActionA(BoostFlowHost host) {
        this.owner = host;
    }

    @Override
    public final void onEvent(Event event) {
        BoostFlowHost.dismiss(owner);
    }
}
