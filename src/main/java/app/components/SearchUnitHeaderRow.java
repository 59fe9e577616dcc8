/*
 * The form's header row: a title text and an avatar, both found among the inflated children. The
 * static CallerContext tags the avatar's image loads with this class.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;

/**
 * The form's first row: the page's picture and name.
 */
public class SearchUnitHeaderRow extends LinearLayout {
    public static final CallerContext callerContext = CallerContext.A07(SearchUnitHeaderRow.class, "native_newsfeed");
    public TextView titleText;
    public AvatarView avatarView;

    public SearchUnitHeaderRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // The super call must come first. The lookups below need the inflated children, so both
        // fields are null before this method runs.
        super.onFinishInflate();
        this.titleText = ViewFinder3.find(this, R.id.search_unit_header_row_title_text);
        this.avatarView = ViewFinder3.find(this, R.id.search_unit_header_row_avatar_view);
    }
}
