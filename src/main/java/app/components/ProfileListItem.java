/*
 * Row contract for the adapter: createView builds a fresh view for the row's kind, and bindView
 * fills a view with the row's data.
 */
package app.components;

import android.view.View;

public interface ProfileListItem {
  public View createView();
  public void bindView(View view);
}
