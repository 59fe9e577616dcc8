/*
 * Clears the fragment's search box on click; setting empty text notifies the field's text watchers
 * as any edit would.
 */
package app.components;

import android.view.View;

public final class ClearSearchClickListener2 implements View.OnClickListener {
  public final GroupMemberListBaseFragment fragment;
  public ClearSearchClickListener2(GroupMemberListBaseFragment groupMemberListBaseFragment) {
    super();
    this.fragment = groupMemberListBaseFragment;
  }
  @Override
  public final void onClick(View view) {
    fragment.mSearchInput.setText("");
  }
}
