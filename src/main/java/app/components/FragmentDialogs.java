package app.components;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows an activity's dialog fragments and keeps the callbacks they answer through. attach binds
 * it to the activity; release drops both once the activity goes.
 */
public class FragmentDialogs {
    public FragmentActivity activity;
    public FragmentCallbacks callbacks;

    /**
     * The injector is the activity's; nothing is read from it yet.
     */
    public FragmentDialogs(InjectorLike injector) {
    }

    public void attach(FragmentActivity activity, FragmentCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    /**
     * Shows fragment in the attached activity, tagged with surface; the surface and the mechanism
     * that opened it go into its arguments.
     */
    public void showFragment(DialogFragment fragment, String surface, String mechanism) {
        Bundle args = new Bundle();
        args.putString("surface", surface);
        args.putString("mechanism", mechanism);
        fragment.setArguments(args);
        fragment.show(this.activity.getSupportFragmentManager(), surface);
    }

    public void release() {
        this.activity = null;
        this.callbacks = null;
    }
}
