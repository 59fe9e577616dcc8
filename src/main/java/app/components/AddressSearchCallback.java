/*
 * Receives the result of the details step's city search. On success, the found cities replace the
 * options adapter's list, and the list is redrawn and shown. On failure, the error is
 * soft-reported and the shown options stay as they were.
 */
package app.components;

import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;
import com.google.common.collect.ImmutableList;

/**
 * Shows the cities the search found as the details step's options; a failed search is
 * soft-reported.
 */
public final class AddressSearchCallback extends FutureCallbackBase {
    public final PageCreationDetailsFragment fragment;

    public AddressSearchCallback(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object cities) {
        this.fragment.mOptionsAdapter.options = (ImmutableList<WebsiteInput>) cities;
        // Without this the list keeps drawing the options it had before.
        this.fragment.mOptionsAdapter.notifyDataSetChanged();
        ((View) this.fragment.mOptionsList).setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Throwable th) {
        this.fragment.mErrorReporter.softReport("PageCreationDetailsFragment", "city search failed", th);
    }
}
