package app.components;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;

/**
 * What an activity's delegate hands to the fragments it hosts: the activity's fragment manager,
 * back-press dispatcher and view-model store.
 */
public interface ActivityDelegate {
    FragmentManager getFragmentManager();

    OnBackPressedDispatcher getOnBackPressedDispatcher();

    ViewModelStore getViewModelStore();
}
