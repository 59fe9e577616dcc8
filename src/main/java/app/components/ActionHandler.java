package app.components;

/**
 * A template action ready to run: dispatching hands its props to the screen that renders the
 * template, when that screen takes actions.
 */
public final class ActionHandler {
    /** A screen that runs the template actions dispatched to it. */
    public interface Target {
        void onAction(ComponentProps2 props);
    }

    public final ComponentProps2 props;
    public final RenderContext context;

    public ActionHandler(ComponentProps2 props, RenderContext context) {
        this.props = props;
        this.context = context;
    }

    public void dispatch() {
        if (this.context != null && this.context.context instanceof Target) {
            ((Target) this.context.context).onAction(this.props);
        }
    }
}
