package app.components;

/**
 * A native template's value reference: it resolves a value for a component's props and binds an
 * observer that is told of its later changes.
 */
public abstract class BaseEffect {
    public abstract Object resolveValue(ComponentProps2 props, RenderContext ctx, JsScopeState scope);

    public abstract void bindValue(ComponentProps2 props, RenderContext ctx, ValueObserver callback);

    public abstract int getValueType();
}
