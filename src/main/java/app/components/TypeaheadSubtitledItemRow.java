/*
 * Row view for typeahead results: it inflates the given layout resource, looks up a title, a
 * subtitle, a toggle and an avatar by view id, and exposes them as fields for binding.
 */
package app.components;

import android.content.Context;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class TypeaheadSubtitledItemRow extends BaseContainerView
    implements CallerContextable
{

    public TypeaheadSubtitledItemRow(Context context, int i)
    {
        super(context);
        // The layout is set before the lookups because they search this view's children.
        setContentView(i);
        titleView = (TextView)ViewFinder3.find(this, 2131365743);
        toggle = (ToggleButton)ViewFinder3.find(this, 2131365729);
        subtitleView = (TextView)ViewFinder3.find(this, 2131365748);
        pictureView = (AvatarView)ViewFinder3.find(this, 2131370244);
    }

    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(TypeaheadSubtitledItemRow.class);
    public final AvatarView pictureView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ToggleButton toggle;

}
