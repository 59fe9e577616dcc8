/*
 * Handles the prefill query's outcome. Both paths first hide the loading indicator, which is
 * looked up through the fragment's injection context. On success the website field is copied into
 * the details view. On failure the error is soft-reported and the form is left unchanged.
 */
package app.components;

import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/**
 * Fills the details step's website field with the website the prefill query found ("website"),
 * and takes the loading indicator down either way.
 */
public final class IgPrefillCallback extends FutureCallbackBase {
    public final PageCreationDetailsFragment fragment;

    public IgPrefillCallback(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        ((LoadingIndicator) ServiceLocator.lookup(0, 16909, this.fragment.mInjectionContext)).hide();
        // The result is cast to a GraphQLResult whose value is a model shape with a fields map,
        // and "website" is read from that map.
        Object website = ((GSTModelShape1S0000000) ((GraphQLResult) result).value).fields.get("website");
        // A missing or non-string value leaves the text field untouched.
        if (website instanceof String) {
            ((TextView) this.fragment.findViewById(2131367340)).setText((String) website);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        ((LoadingIndicator) ServiceLocator.lookup(0, 16909, this.fragment.mInjectionContext)).hide();
        this.fragment.mErrorReporter.softReport("PageCreationDetailsFragment", "ig prefill failed", th);
    }
}
