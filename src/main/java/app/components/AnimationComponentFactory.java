package app.components;

/**
 * Makes the handler of a template action from its props.
 */
public final class AnimationComponentFactory {
    private AnimationComponentFactory() {
    }

    public static ActionHandler create(ComponentProps2 props, RenderContext context) {
        return new ActionHandler(props, context);
    }
}
