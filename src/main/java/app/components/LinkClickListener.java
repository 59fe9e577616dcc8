/*
 * Each click builds a new ACTION_VIEW intent from the stored link. It starts the intent through
 * the fragment's secureContextHelper, using the context given at construction rather than the
 * clicked view's.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the link a row of the app details shows.
 */
public final class LinkClickListener implements View.OnClickListener {
    /**
     * The helper is read on each click, so the fragment's secureContextHelper must be set before a
     * row is tapped.
     */
    public final AppDetailsFragment fragment;
    public final String link;
    public final Context context;

    public LinkClickListener(AppDetailsFragment fragment, String link, Context context) {
        this.fragment = fragment;
        this.link = link;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        fragment.secureContextHelper.startExternalActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), context);
    }
}
