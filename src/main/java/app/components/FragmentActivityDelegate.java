/*
 * Adapts a FragmentActivity to ActivityDelegate by handing it to the base class twice along with a
 * new Handler; each getter casts the stored activity and returns one of its members.
 */
package app.components;

import android.os.Handler;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;

public final class FragmentActivityDelegate extends BaseActivityDelegate implements ActivityDelegate {
    public final FragmentActivity activity;

    public FragmentActivityDelegate(FragmentActivity fragmentActivity) {
        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so construct this on a thread with a Looper.
        super(fragmentActivity, fragmentActivity, new Handler());

        this.activity = fragmentActivity;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return ((FragmentActivity) this.activity).A06;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return ((ComponentActivity) this.activity).BC2();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return ((ComponentActivity) this.activity).BRd();
    }
}
