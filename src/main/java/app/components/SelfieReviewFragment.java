/*
 * Base for the selfie review fragment. In onAttach it keeps the host as a ReviewCallback through a
 * WeakReference, so the fragment does not keep the host alive, and it accepts the image URL to
 * display.
 */
package app.components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public abstract class SelfieReviewFragment extends Fragment {
    public static final String __redex_internal_original_name = "com.facebook.smartcapture.ui.SelfieReviewFragment";
    public WeakReference listenerRef;

    /**
     * This casts itself to DefaultSelfieReviewFragment, so it works only for that subclass. It
     * stores str as the URL that onViewCreated loads.
     */
    public final void setImageUrl(String str, String str2) {
        ((DefaultSelfieReviewFragment) this).imageUrl = str;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // listenerRef is set only when the attaching context implements ReviewCallback.
        if (context instanceof ReviewCallback) {
            this.listenerRef = new WeakReference((ReviewCallback) context);
        }
    }
}
