/*
 * A frame whose avatar image is looked up after inflation. The static CallerContext tags image
 * loads with this class.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;

/**
 * The form's wide picture (an AspectRatioView), hidden until the form shows one.
 */
public class SearchUnitAvatarRow extends FrameLayout {
    public static final CallerContext callerContext = CallerContext.A07(SearchUnitAvatarRow.class, "native_newsfeed");
    public AvatarView avatarView;

    public SearchUnitAvatarRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation finishes, so avatarView stays null until this runs.
        this.avatarView = ViewFinder3.find(this, R.id.search_unit_avatar_row_image);
    }
}
