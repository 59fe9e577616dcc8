package app.components;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope of the injector. Instances are resolved through the binding table by id: singletons are
 * kept once in the application's injector, every other binding once in the injector of the
 * Context the scope belongs to, so all scopes over one Context share them. The slot count given
 * by callers is kept only as the size they asked for.
 */
public class InjectorContext implements InjectorLike {
    public final InjectorLike parent;
    public final int size;
    private final Map<Integer, Object> instances = new HashMap<>();

    public InjectorContext(int size, InjectorLike parent) {
        this.size = size;
        this.parent = parent;
    }

    @Override
    public ServiceLocator getApplicationInjector() {
        return this.parent.getApplicationInjector();
    }

    /**
     * The injector of the Context this scope belongs to.
     */
    public InjectorContext getContextInjector() {
        return ((InjectorContext) this.parent).getContextInjector();
    }

    public Context getContext() {
        return getContextInjector().getContext();
    }

    /**
     * Returns the object bound to id in this scope, creating it on the first request. Creation
     * may resolve further ids; the monitor is reentrant, so that is safe.
     */
    public final Object getInstance(int id) {
        InjectorContext owner = Bindings.isSingleton(id) ? getApplicationInjector() : getContextInjector();
        synchronized (owner) {
            Object instance = owner.instances.get(id);
            if (instance == null && !owner.instances.containsKey(id)) {
                instance = Bindings.create(id, owner);
                owner.instances.put(id, instance);
            }
            return instance;
        }
    }
}
