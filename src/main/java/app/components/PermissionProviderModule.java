package app.components;

import com.facebook.inject.AssistedProviderShape;

/**
 * Gives the provider that makes runtime permission requesters for activities: the guard's
 * assisted provider (binding id 2273).
 */
public final class PermissionProviderModule {
    private PermissionProviderModule() {
    }

    public static AssistedProviderShape getInstance(InjectorLike injector) {
        return new AssistedProviderShape(injector, 2273);
    }
}
