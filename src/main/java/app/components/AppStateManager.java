package app.components;

import android.app.Activity;

import com.facebook.common.activitycleaner.ActivityStackManager;

/**
 * Tells which activity the user sees now (binding 9838), from the app's activity stack (8844),
 * which the Application starts.
 */
public final class AppStateManager {
    private final ActivityStackManager stack;

    public AppStateManager(InjectorLike injector) {
        this.stack = ServiceLocator.getSingleton(8844, injector);
    }

    /** The most recently resumed activity that is not finishing, or null. */
    public Activity getCurrentActivity() {
        return stack.A02();
    }
}
