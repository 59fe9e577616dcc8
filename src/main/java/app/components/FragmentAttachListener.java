/*
 * Single callback that receives a Fragment through onAttachFragment.
 */
package app.components;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {
    void onAttachFragment(Fragment fragment);
}
