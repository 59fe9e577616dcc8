package app.components;

/**
 * Receives MemberBlockEvents: a member of a group was blocked or unblocked.
 */
public abstract class MemberBlockSubscriberBase extends EventSubscriber {
    @Override
    public final Class getEventClass() {
        return MemberBlockEvent.class;
    }
}
