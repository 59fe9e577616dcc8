package app.components;

/**
 * Base of the handlers that carry out an action for a screen; the ad interfaces controller keeps
 * one made for its injector.
 */
public class EventHandler {
    public ActionParams2 params;
    public RenderContext renderContext;

    public EventHandler() {
    }

    /**
     * A handler for an action of a screen, with the action's params and the screen's context.
     */
    public EventHandler(ActionParams2 params, RenderContext renderContext) {
        this.params = params;
        this.renderContext = renderContext;
    }

    /**
     * Carries out the action for the screen; the base action does nothing.
     */
    public void execute(RenderContext renderContext) {
    }

    public static EventHandler create(InjectorContext injector) {
        return new EventHandler();
    }
}
