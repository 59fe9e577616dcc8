package com.facebook.intent.feed;

import android.content.Context;

/**
 * Opens the app's links (an app or web URI) from a screen.
 */
public interface IFeedIntentBuilder {
    boolean open(Context context, String uri);
}
