/*
 * Clears the fragment's search box when tapped; the emptied text then reaches the fragment's text
 * watcher like any other edit.
 */
package app.components;

import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {
  public final ProfilesListFragment fragment;

  public ClearSearchClickListener(ProfilesListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    int len = fragment.searchBox.length();
    // Skipping a box that is already empty avoids a needless text-change event and refetch.
    if (len > 0) {
      fragment.searchBox.setText("");
    }
  }
}
