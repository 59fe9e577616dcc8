/*
 * Lifecycle callbacks that LifecycleFragment fans out to every registered listener, most of them
 * passing first the fragment that owns the listener set.
 */
package app.components;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onAttachFragment(Fragment fragment, Fragment attachedFragment);

    /**
     * Unlike the other callbacks, onCreate is given only the saved bundle and not the fragment.
     */
    void onCreate(Bundle bundle);

    void onActivityResult(Fragment fragment, int i, int i2, Intent intent);

    void onActivityCreated(Fragment fragment, Bundle bundle);

    void onViewCreated(Fragment fragment, View view, Bundle bundle);

    void onViewStateRestored(Fragment fragment, Bundle bundle);

    void onStart(Fragment fragment);

    void onResume(Fragment fragment);

    void onPause(Fragment fragment);

    void onStop(Fragment fragment);

    void onDestroyView(Fragment fragment);

    void onDestroy(Fragment fragment);

    void onConfigurationChanged(Fragment fragment, Configuration configuration);

    void onSaveInstanceState(Fragment fragment, Bundle bundle);

    void onUserVisibilityChanged(Fragment fragment, boolean z);

    /**
     * Set the holder's value to Boolean true to stop dispatchBackPressed from calling any later
     * listener.
     */
    void onBackPressed(ResultHolder2 resultHolder);

    void onHiddenChanged(Fragment fragment, boolean z);
}
