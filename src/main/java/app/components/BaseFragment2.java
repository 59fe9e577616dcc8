package app.components;

import androidx.fragment.app.Fragment;

/**
 * The app's base of fragments, under LifecycleFragment: a plain androidx Fragment.
 */
public class BaseFragment2 extends Fragment {
}
