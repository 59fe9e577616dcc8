/*
 * Lazily creates one SecureContextHelper per process using double-checked locking; get and
 * getInstance return the same object.
 */
package app.components;

import com.facebook.content.SecureContextHelper;

/**
 * Hands out the app's one SecureContextHelper.
 */
public final class ContextHelperProvider {
    /**
     * volatile lets threads that skip the lock on the first null check see the fully built helper.
     */
    private static volatile SecureContextHelper instance;

    private ContextHelperProvider() {
    }

    /**
     * The injector argument is not used.
     */
    public static SecureContextHelper get(InjectorLike injector) {
        if (instance == null) {
            synchronized (ContextHelperProvider.class) {
                if (instance == null) {
                    instance = new SecureContextHelper();
                }
            }
        }
        return instance;
    }

    public static SecureContextHelper getInstance(InjectorLike injector) {
        return get(injector);
    }
}
