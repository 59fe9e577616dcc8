/*
 * List row showing one section label. Its view is inflated from a layout whose root must be a
 * TextView.
 */
package app.components;

import android.view.View;
import android.widget.TextView;

public final class SectionHeaderRow implements ProfileListItem {
  private final String label;

  public final ProfilesAdapter adapter;

  public SectionHeaderRow(ProfilesAdapter adapter, String label) {
    this.adapter = adapter;
    this.label = label;
  }

  @Override
  public View createView() {
    // Inflated without a parent, so the ListView supplies layout params when it adds the view.
    View view = adapter.inflater.inflate(2132346557, null);
    return view;
  }

  @Override
  public void bindView(View view) {
    ((TextView)view).setText(label);
  }
}
