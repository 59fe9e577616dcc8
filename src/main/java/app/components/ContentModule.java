package app.components;

import com.facebook.content.SecureContextHelper;

/**
 * Gives the helper that starts the app's activities.
 */
public final class ContentModule {
    private ContentModule() {
    }

    public static SecureContextHelper getSecureContextHelper(InjectorLike injector) {
        return new SecureContextHelper();
    }
}
