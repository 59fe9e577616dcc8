package app.components;

import javax.inject.Provider;

/**
 * An action a rendered component runs for its props (params), in its screen's RenderContext; its
 * type codes tell the host which action it is.
 */
public abstract class MutationAction {
    public final ComponentProps2 params;
    public final Provider<RenderContext> renderContextProvider;

    public MutationAction(ComponentProps2 params, final RenderContext renderContext) {
        this.params = params;
        this.renderContextProvider = () -> renderContext;
    }

    public abstract int getTypeCode();

    public abstract int getAltTypeCode();

    /** Runs the action; callback is run when the action cannot go through. */
    public abstract void execute(Runnable callback);
}
