/*
 * Wraps a URI resolver: openUri asks it for an intent in the given Context and launches that
 * intent through ActivityStarter.
 */
package app.components;

import android.content.Context;
import android.content.Intent;

/**
 * Opens app links: resolves a URI to an intent and starts it.
 */
public final class Toaster {
    public final IntentUriResolver resolver;

    public Toaster(IntentUriResolver resolver) {
        this.resolver = resolver;
    }

    public static Toaster getInstance(InjectorLike injector) {
        return new Toaster(UriResolverProvider.get(injector));
    }

    public void openUri(Context context, String uri) {
        Intent intent = this.resolver.getIntentForUri(context, uri);
        // When the resolver cannot map the URI it gives null, and nothing is started.
        if (intent != null) {
            ActivityStarter.launch(intent, context);
        }
    }
}
