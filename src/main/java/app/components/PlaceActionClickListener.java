/*
 * Turns a click into navigation: builds a page URI from the feed prefix and the place id, asks the
 * URI resolver for an intent, and starts that intent from the view's context.
 */
package app.components;

import android.content.Intent;
import android.view.View;

/**
 * Opens the page of the card's place.
 */
public final class PlaceActionClickListener implements View.OnClickListener {
    public final DefaultContentView view;
    public final String placeId;

    public PlaceActionClickListener(DefaultContentView view, String placeId) {
        this.view = view;
        this.placeId = placeId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = UriResolverProvider.get(ServiceLocator.get(this.view.getContext())).getIntentForUri(this.view.getContext(), FeedStrings.PREFIX + "page/" + this.placeId);
        // A URI that no resolver handles gives null, and the click then does nothing.
        if (intent != null) {
            ActivityStarter.launch(intent, this.view.getContext());
        }
    }
}
