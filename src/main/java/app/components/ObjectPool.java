package app.components;

/**
 * Keeps one object per thread for reuse; create makes another.
 */
public abstract class ObjectPool {
    public final ThreadLocal<Object> threadLocal = new ThreadLocal<>();

    public abstract Object create();
}
