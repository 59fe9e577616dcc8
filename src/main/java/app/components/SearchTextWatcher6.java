/*
 * Reacts to each edit of the member search box. It shows the clear button for non-empty text and
 * makes it INVISIBLE, keeping its space, when the box is empty. It then stores the text as the
 * search query, passes the edit to the fragment, and hides the search empty view.
 */
package app.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher6 implements TextWatcher {
  public final GroupMemberListBaseFragment fragment;
  public SearchTextWatcher6(GroupMemberListBaseFragment fragment) {
    super();
    this.fragment = fragment;
  }
  @Override
  public final void afterTextChanged(Editable editable) {
    if (editable.length() == 0) {
      ((GroupMemberListBaseFragment) this.fragment).mClearButton.setVisibility(View.INVISIBLE);
    } else {
      ((GroupMemberListBaseFragment) this.fragment).mClearButton.setVisibility(0);
    }
    ((GroupMemberListBaseFragment) this.fragment).mSearchQuery = editable.toString();
    // mSearchQuery is set before these calls, so both see the new query. In the list fragments
    // shown, setEmptyViewVisible(false) takes the path that hides the no-results view.
    this.fragment.onSearchTextChanged(editable);
    this.fragment.setEmptyViewVisible(false);
  }
  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    // ignore
  }
}
