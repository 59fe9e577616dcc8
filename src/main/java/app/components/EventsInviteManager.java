package app.components;

/**
 * The invite flow's manager as the invite selector holds it.
 */
public class EventsInviteManager {
    public static EventsInviteManager getInstance(InjectorLike injector) {
        return new EventsInviteManager();
    }
}
