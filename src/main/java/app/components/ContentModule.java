package app.components;

import com.facebook.content.SecureContextHelper;

/**
 * Gives the helper that starts the app's activities: the app's one SecureContextHelper.
 */
public final class ContentModule {
    private ContentModule() {
    }

    public static SecureContextHelper getSecureContextHelper(InjectorLike injector) {
        return ContextHelperProvider.get(injector);
    }
}
