/*
 * Header bar above the input form. The constructor inflates the layout and looks up the close
 * button, title, avatar, background and divider, and takes a logger from the service locator.
 * bindState then fills the title and avatar from the link info, hides the title, avatar and
 * divider, clears the background and wires the close button. bindState depends on the views found
 * in the constructor, and headerBound records that it has run.
 */
package app.components;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.searchunit.fragment.SearchUnitMultiPagePopoverFragment;

public class SearchUnitFixedHeaderView extends BaseCustomView implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.searchunit.view.SearchUnitFixedHeaderView";
    /**
     * One caller context shared by every instance and passed with each avatar image request.
     */
    private static final CallerContext callerContext = CallerContext.A07(SearchUnitFixedHeaderView.class, "native_newsfeed");
    public SearchUnitAnalytics logger;
    public SearchUnitMultiPagePopoverFragment popoverFragment;
    public View divider;
    public TextView titleView;
    public View closeButton;
    public View backgroundView;
    public AvatarView imageView;
    public boolean headerBound;

    public final void bindState(SearchUnitState searchUnitState, SearchUnitMultiPagePopoverFragment popoverFragment) {
        this.popoverFragment = popoverFragment;
        // The title and avatar are filled even though they are hidden a few lines below, so they
        // already hold the page data if they are shown later.
        this.titleView.setText(searchUnitState.linkInfo.pageName);
        this.imageView.setImageUri(searchUnitState.linkInfo.pageUri, callerContext);
        this.headerBound = true;
        // View.setBackground exists only from API 16 (JELLY_BEAN); older devices fall back to
        // setBackgroundDrawable below.
        boolean z = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
        // The close button is always shown.
        if (true) {
            // 0 is View.VISIBLE; 4 is View.INVISIBLE, which hides a view but keeps its layout
            // space.
            this.closeButton.setVisibility(0);
        } else {
            this.closeButton.setVisibility(4);
        }
        this.titleView.setVisibility(4);
        this.imageView.setVisibility(4);
        this.divider.setVisibility(4);
        if (z) {
            this.backgroundView.setBackground(null);
        } else {
            this.backgroundView.setBackgroundDrawable(null);
        }
        // The popover fragment is stored before this, so it is already set when the close listener
        // is built with this header.
        this.closeButton.setOnClickListener(new SearchUnitCloseClickListener(this));
    }

    public SearchUnitFixedHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflateLayout(R.layout.search_unit_fixed_header_layout2);
        this.logger = SearchUnitAnalytics.get(ServiceLocator.get(getContext()));
        this.closeButton = ViewFinder3.find(this, R.id.search_unit_input_form_close_button);
        this.titleView = (TextView) ViewFinder3.find(this, R.id.search_unit_header_row_title_text);
        this.imageView = (AvatarView) ViewFinder3.find(this, R.id.search_unit_header_row_avatar_view);
        this.backgroundView = ViewFinder3.find(this, R.id.search_unit_fixed_header_background);
        this.divider = ViewFinder3.find(this, R.id.search_unit_fixed_header_divider);
    }
}
