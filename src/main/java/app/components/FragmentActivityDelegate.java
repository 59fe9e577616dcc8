package app.components;

import android.os.Handler;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityDelegate extends BaseActivityDelegate implements ActivityHost, ActivityDelegate {
    public final FragmentActivity activity;

    public FragmentActivityDelegate(FragmentActivity fragmentActivity) {
        // The no-argument Handler binds to the calling thread's Looper, so construction must
        // happen on a thread that has one.
        super(fragmentActivity, fragmentActivity, new Handler());

        this.activity = fragmentActivity;
    }

    @Override
    public final FragmentHost getFragmentManager() {
        return ((FragmentActivity) this.activity).A06;
    }

    @Override
    public final AppCompatOnBackPressedHelper getOnBackPressedDispatcher() {
        return ((ComponentActivity) this.activity).BC2();
    }

    @Override
    public final StateFragment getViewModelStore() {
        return ((ComponentActivity) this.activity).BRd();
    }
}
