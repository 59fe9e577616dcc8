package app.components;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

/**
 * Row view holding an avatar and two FormTextViews.
 */
public final class CommentRowView extends BaseBlockView implements CallerContextable {
    // Holds the caller context
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(CommentRowView.class);

    // Holds the views of the row
    public AvatarView avatarView;
    public FormTextView authorView;
    public FormTextView bodyView;

    // Initializes the view by inflating its layout and finding its view fields
    public CommentRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated first because the lookups below search its children.
        inflateLayout(2132410917);
        // Each cast assumes the view type in the layout. A mismatch throws ClassCastException in
        // the constructor.
        avatarView = (AvatarView) findView(2131367002);
        authorView = (FormTextView) findView(2131367000);
        bodyView = (FormTextView) findView(2131366999);
    }

    // Holds the original Java class name for the component
    public static final String __redex_internal_original_name = "com.facebook.directinstall.appdetails.CommentRow";
}
