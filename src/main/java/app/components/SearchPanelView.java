/*
 * Builds a search panel: a text field above an expandable results list that gets a bold, titled
 * header row and a footer whose inner LinearLayout is exposed for callers to fill. Both
 * constructors store the context and then call initViews, which inflates the panel and wires up
 * the header, footer and text field; click listeners set on the panel go to the text field
 * instead.
 */
package app.components;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view holding an expandable list with a header and a footer, plus a text field.
 */
public class SearchPanelView extends BaseCustomView {

  public SearchEditText2 searchEditText;
  public ExpandableListView resultsList;
  public LinearLayout footerLayout;
  public Context context;

    private void initViews() {
    this.setContentView(2132344925);
    resultsList = (ExpandableListView)ViewFinder3.findViewById(this, 2131368386);

    // This reads the context field, so both constructors assign it before calling initViews.
    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The list is passed as parent but the view is not attached, so it gets the list's layout
    // params; addHeaderView attaches it below. It uses the same layout and title ID as
    // HeaderRowView.
    View headerView = layoutInflater.inflate(2132344923, resultsList, false);
    View footerView = layoutInflater.inflate(
            2132344924, resultsList, false);
    footerLayout = (LinearLayout) footerView
        .findViewById(2131362054);
    TextView searchResultText =
            (TextView)headerView.findViewById(2131362758);
    searchResultText.setText(2131886768);
    searchResultText.setTypeface(null, Typeface.BOLD);
    resultsList.addHeaderView(headerView);
    resultsList.addFooterView(footerView);
    searchEditText = (SearchEditText2)ViewFinder3.findViewById(this, 2131362053);
    // Done is the action that SearchEditorActionListener watches for to hide the cursor.
    searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    searchEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
  }

  @Override
  public final void setOnClickListener(OnClickListener onClickListener) {
    searchEditText.setOnClickListener(onClickListener);
  }

  public SearchPanelView(Context context) {
    super(context);
    this.context = context;
    this.initViews();
  }

  public SearchPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    this.initViews();
  }
}
