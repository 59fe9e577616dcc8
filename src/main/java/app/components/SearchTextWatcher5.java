/*
 * Reacts to search box edits: stores the trimmed query, then either refetches contacts or only
 * updates visibility, and toggles the clear button with the text length.
 */
package app.components;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher5 implements TextWatcher {
  public final ProfilesListFragment fragment;

  public SearchTextWatcher5(ProfilesListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Uses the raw length, so a box holding only spaces still shows the clear button.
    fragment.clearButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);

  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      String text = sequence.toString();
      // Trimming means "  " counts as an empty query.
      fragment.searchQuery = text.trim();
      // The fetch is skipped only when search is disabled and the query is empty. e.g. with search
      // enabled, emptying the box still refetches with the empty query.
      if (!this.fragment.contactsFetcher.isSearchEnabled() && TextUtils.isEmpty(this.fragment.searchQuery)) {
        fragment.updateViewVisibility(false, !fragment.adapter.isEmpty());
      } else {
        ProfilesListFragment.fetchProfiles(this.fragment);
      }

      this.fragment.listView.setFastScrollEnabled(false);
  }
}
