package app.components;

/**
 * Receives AdminTypeEvents: a member's admin type in a group changed.
 */
public abstract class AdminTypeSubscriberBase extends MemberActionSubscriber {
    @Override
    public final Class getEventClass() {
        return AdminTypeEvent.class;
    }
}
