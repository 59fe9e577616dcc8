package app.components;

import android.os.Bundle;

/**
 * What an instant launch shows: the fragment class to open and the arguments it gets.
 */
public class FragmentPropsBase {
    public final String fragmentClassName;
    public final Bundle extras;

    public FragmentPropsBase(String fragmentClassName, Bundle extras) {
        this.fragmentClassName = fragmentClassName;
        this.extras = extras;
    }
}
