package app.components;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.intent.feed.IFeedIntentBuilder;

/**
 * Makes the link opener of a screen: a link is viewed by whatever activity handles its URI.
 */
public final class FeedIntentBuilderFactory {
    private FeedIntentBuilderFactory() {
    }

    public static IFeedIntentBuilder create(InjectorLike injector) {
        return (context, uri) -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        };
    }
}
