package app.components;

import android.content.Context;
import android.content.Intent;

/**
 * Opens links inside the app.
 */
public final class LinkNavigator {
    public final IntentUriResolver resolver;

    public LinkNavigator(IntentUriResolver resolver) {
        this.resolver = resolver;
    }

    public static LinkNavigator get(InjectorLike injector) {
        return new LinkNavigator(UriResolverProvider.get(injector));
    }

    /**
     * Starts the screen of this app that views uri; false when none does.
     */
    public boolean navigate(Context context, String uri) {
        Intent intent = resolver.getIntentForUri(context, uri);
        return intent != null && ActivityStarter.tryStartActivity(intent, context);
    }
}
