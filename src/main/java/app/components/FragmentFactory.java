package app.components;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment of one screen from the intent that opens it. FragmentFactoryCache calls
 * initialize once, before the factory is first used.
 */
public interface FragmentFactory {
    void initialize(Context context);

    Fragment createFragment(Intent intent);
}
