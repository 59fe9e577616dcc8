/*
 * A subtitled list row whose layout resource is chosen by the caller. It looks up five child views
 * by id, so any layout passed in must contain all of them with matching widget types.
 * RowViewFactory builds it with 2132411203 for factories that are not EnabledDefaults, fills it in
 * bindSubtitledRow, and passes CALLER_CONTEXT when loading the photo.
 */
package app.components;

import android.content.Context;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class TypeaheadSubtitledItemRow2
extends BaseContainerView
implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadSubtitledItemRow";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(TypeaheadSubtitledItemRow2.class);
    public final ToggleButton checkBox;
    public final ClickableIconView icon;
    public final AvatarView photo;
    public final TextView subtitleText;
    public final TextView titleText;

    public TypeaheadSubtitledItemRow2(Context context, int layoutResId) {
        super(context);
        this.setContentView(layoutResId);
        this.titleText = (TextView) ViewFinder3.findView(this, 2131365743);
        this.icon = (ClickableIconView) ViewFinder3.findView(this, 2131365746);
        this.checkBox = (ToggleButton)ViewFinder3.findView(this, 2131365729);
        this.subtitleText = (TextView)ViewFinder3.findView(this, 2131365748);
        this.photo = (AvatarView)ViewFinder3.findView(this, 2131370244);
    }
}
