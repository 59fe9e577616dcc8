package app.components;

import android.content.Context;
import android.os.Build;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.facebook.inject.APAProviderShape;

/**
 * Waits for the first layout pass so the scroll container and root view exist. It then wires the
 * scroll listener and unregisters itself so the setup runs once.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConfirmationFragment host;

    public GlobalLayoutHandler(ConfirmationFragment confirmationFragment) {
        this.host = confirmationFragment;
    }

    @Override
    public final void onGlobalLayout() {
        ConfirmationFragment confirmationFragment = this.host;
        APAProviderShape provider = confirmationFragment.provider;
        ScrollHostAdapter scrollHostAdapter = new ScrollHostAdapter(this);
        Context context = ((Fragment) confirmationFragment).getContext();
        confirmationFragment.scrollVisibilityListener = new ScrollVisibilityListener(provider, scrollHostAdapter, context);
        ConfirmationFragment confirmationFragment2 = this.host;
        ScrollVisibilityListener scrollVisibilityListener = confirmationFragment2.scrollVisibilityListener;
        // With a zero threshold, every scroll change on an embedded form posts a visible header.
        if (confirmationFragment2.viewModel.leadGenData.isEmbedded()) {
            scrollVisibilityListener.threshold = 0;
        } else {
            scrollVisibilityListener.threshold = scrollVisibilityListener.context.getResources().getDimensionPixelSize(2132148525);
        }
        ConfirmationFragment confirmationFragment3 = this.host;
        confirmationFragment3.scrollObserver = confirmationFragment3.rootView.getViewTreeObserver();
        ConfirmationFragment confirmationFragment4 = this.host;
        confirmationFragment4.scrollObserver.addOnScrollChangedListener(confirmationFragment4.scrollVisibilityListener);
        // Before API 16 only the deprecated removal method exists. Removing this listener keeps
        // later layout passes from adding more scroll listeners.
        if (Build.VERSION.SDK_INT < 16) {
            this.host.scrollObserver.removeGlobalOnLayoutListener(this);
        } else {
            this.host.scrollObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
