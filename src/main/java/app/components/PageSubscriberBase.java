package app.components;

/**
 * Receives MemberPageEvents: a member row left a group's list.
 */
public abstract class PageSubscriberBase extends EventSubscriber {
    @Override
    public final Class getEventClass() {
        return MemberPageEvent.class;
    }
}
