/*
 * Gives each Context an injector. get returns the root for a null context, the root's own context
 * or any application context. For any other Context it finds or creates a child of the root, kept
 * in a WeakHashMap keyed by that Context. init must run before get, because get reads root. The
 * static lookup methods ignore their slot argument and resolve the id in the given scope through
 * resolveIn. getSingleton is the exception: it resolves in the scope's application injector
 * instead.
 */
package app.components;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's injector. The Application creates the root one at start; every other Context gets its
 * own child, made on its first request, that keeps the instances scoped to that Context and
 * shares the root's singletons.
 */
public class ServiceLocator extends Injector {
    private static ServiceLocator root;
    /**
     * Keys are weak, and each child holds its Context only through a WeakReference, so a map entry
     * does not keep its own key alive.
     */
    private static final Map<Context, ServiceLocator> byContext = new WeakHashMap<>();
    /**
     * Held weakly so a child injector does not keep its Context alive. getContext returns null
     * once that Context is collected.
     */
    private final WeakReference<Context> context;

    private ServiceLocator(ServiceLocator parent, Context context) {
        super(parent);
        this.context = new WeakReference<>(context);
    }

    /**
     * Creates the application's injector. Called once by the Application.
     */
    public static ServiceLocator init(Context application) {
        root = new ServiceLocator(null, application);
        return root;
    }

    public static ServiceLocator get(Context context) {
        // Application contexts and the root's own context map straight to the root, so
        // application-wide lookups never create a child.
        if (context == null || context == root.getContext() || context.getApplicationContext() == context) {
            return root;
        }
        // Locking the shared map makes concurrent requests for the same Context get one child, not
        // two.
        synchronized (byContext) {
            ServiceLocator locator = byContext.get(context);
            if (locator == null) {
                locator = new ServiceLocator(root, context);
                byContext.put(context, locator);
            }
            return locator;
        }
    }

    @Override
    public ServiceLocator getApplicationInjector() {
        // The root has no parent and returns itself; any child returns the root.
        return this.parent == null ? this : root;
    }

    @Override
    public InjectorContext getContextInjector() {
        return this;
    }

    @Override
    public Context getContext() {
        return this.context.get();
    }

    public static <T> T getService(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T getScoped(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T getIndexedService(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T lookup(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T resolve(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T resolve(int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T getServiceById(int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T getScopedComponent(int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T getSingleton(int id, InjectorLike scope) {
        return resolveIn(id, scope.getApplicationInjector());
    }

    public static <T> T getService(int id, Context context) {
        return resolveIn(id, get(context));
    }

    public static <T> T getInstance(int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T get(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T getInstance(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }
}
