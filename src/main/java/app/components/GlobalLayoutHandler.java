/*
 * On the confirmation fragment's first global layout, builds the scroll listener that drives
 * header visibility and attaches it to the root view's tree observer. It then unregisters itself,
 * so this setup runs once. The listener reads the scroll view through a ScrollHostAdapter that
 * wraps this handler, so each read sees the fragment's current scrollContentView. The fragment's
 * rootView, viewModel and assistedProvider must already be set when layout fires.
 */
package app.components;

import android.content.Context;
import android.os.Build;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.facebook.inject.AssistedProvider;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConfirmationFragment host;

    public GlobalLayoutHandler(ConfirmationFragment confirmationFragment) {
        this.host = confirmationFragment;
    }

    @Override
    public final void onGlobalLayout() {
        ConfirmationFragment confirmationFragment = this.host;
        AssistedProvider provider = confirmationFragment.assistedProvider;
        ScrollHostAdapter scrollHostAdapter = new ScrollHostAdapter(this);
        Context context = ((Fragment) confirmationFragment).getContext();
        confirmationFragment.scrollListener = new ScrollVisibilityListener(provider, scrollHostAdapter, context);
        ConfirmationFragment confirmationFragment2 = this.host;
        ScrollVisibilityListener scrollVisibilityListener = confirmationFragment2.scrollListener;
        // Inline forms use a zero threshold, so any scroll offset, including 0, counts as past it
        // and posts a visible flag. Other forms use a dimension resource as the offset.
        if (confirmationFragment2.viewModel.model.isInlineForm()) {
            scrollVisibilityListener.threshold = 0;
        } else {
            scrollVisibilityListener.threshold = scrollVisibilityListener.context.getResources().getDimensionPixelSize(2132148525);
        }
        ConfirmationFragment confirmationFragment3 = this.host;
        // The observer is fetched after layout and stored on the fragment, so the same observer
        // both gains the scroll listener and loses this layout listener.
        confirmationFragment3.viewTreeObserver = confirmationFragment3.rootView.getViewTreeObserver();
        ConfirmationFragment confirmationFragment4 = this.host;
        confirmationFragment4.viewTreeObserver.addOnScrollChangedListener(confirmationFragment4.scrollListener);
        // removeGlobalOnLayoutListener is the pre-API-16 name of the same removal call.
        if (Build.VERSION.SDK_INT < 16) {
            this.host.viewTreeObserver.removeGlobalOnLayoutListener(this);
        } else {
            this.host.viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
