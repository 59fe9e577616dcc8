package app.components;

/**
 * A native template's action: its props and the render context it runs in.
 */
public abstract class Action {
    public final ComponentProps2 props;
    public final RenderContext renderContext;

    public Action(ComponentProps2 props, RenderContext renderContext) {
        this.props = props;
        this.renderContext = renderContext;
    }
}
