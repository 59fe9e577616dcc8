package app.components;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose subclass sets whether it is retained across configuration changes.
 */
public class ConfiguredFragmentBase extends Fragment {
}
