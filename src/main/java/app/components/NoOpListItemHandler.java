/*
 * List item handler under which no position is selectable or long-clickable. Clicks and long
 * clicks have no effect.
 */
package app.components;

import android.content.Context;
import android.view.View;

public final class NoOpListItemHandler implements ListItemHandler {
  @Override
  public final boolean isSelectable(int i) {
    return false;
  }

  @Override
  public final boolean isLongClickable(int i) {
    return false;
  }

  @Override
  public final void onItemClicked(Context context, View view, Object listItem) {
    // Do nothing for click.
  }

  @Override
  public final void onItemLongClicked(Context context, View view, Object listItem) {
    // Do nothing for long click.
  }
}
