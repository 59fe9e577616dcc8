// Stand-in for androidx.activity.ComponentActivity (androidx.activity), which Maven Central does
// not serve. Built on the framework's android.app.Activity.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;

/**
 * Activity base that owns an OnBackPressedDispatcher and a ViewModelStore. The app's shrunk
 * androidx names their getters BC2 (getOnBackPressedDispatcher) and BRd (getViewModelStore).
 */
public class ComponentActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    private ViewModelStore viewModelStore;

    /** getOnBackPressedDispatcher. */
    public final OnBackPressedDispatcher BC2() {
        return onBackPressedDispatcher;
    }

    /** getViewModelStore: one store per activity, made on first use. */
    public ViewModelStore BRd() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }
}
