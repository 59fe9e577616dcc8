/*
 * A list row that inflates a fixed layout and keeps its child views as fields for RowViewFactory
 * to fill. applyCompactLayout restyles the same row in place rather than inflating another layout.
 * CALLER_CONTEXT is passed with the photo URI when RowViewFactory loads an avatar.
 */
package app.components;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class TypeaheadItemRow
extends BaseContainerView
implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadItemRow";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(TypeaheadItemRow.class);
    public final ImageView actionIcon;
    public final ToggleButton checkBox;
    public final View divider;
    public final ClickableIconView icon;
    public final AvatarView photo;
    public final ImageView removeButton;
    public final TextView titleText;

    /**
     * Each lookup is cast to a concrete widget class, so the layout must contain all seven ids
     * with matching types; the checkbox style is applied once here.
     */
    public TypeaheadItemRow(Context context) {
        super(context);
        this.setContentView(2132411202);
        this.titleText = (TextView) ViewFinder3.findView(this, 2131365819);
        this.icon = (ClickableIconView) ViewFinder3.findView(this, 2131365044);
        this.photo = (AvatarView) ViewFinder3.findView(this, 2131370244);
        this.checkBox = (ToggleButton) ViewFinder3.findView(this, 2131365729);
        this.actionIcon = (ImageView) ViewFinder3.findView(this, 2131363801);
        this.removeButton = (ImageView) ViewFinder3.findView(this, 2131368715);
        this.divider = ViewFinder3.findView(this, 2131363675);
        ToggleStyler.applyStyle(this.checkBox, Constants2.CHECK_STYLE);
    }

    /**
     * Called by RowViewFactory on newly built rows, before binding; it changes sizes, margins,
     * padding and text style in place.
     */
    public final void applyCompactLayout() {
        TypedValue value = new TypedValue();
        // With resolveRefs true the attribute is followed to its final value, whose data field
        // becomes the title's text colour.
        this.getContext().getTheme().resolveAttribute(2130969534, value, true);
        this.checkBox.setBackgroundResource(2132213969);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.checkBox.getLayoutParams();
        // Left and right margins are set, then start and end margins with the same sizes, so the
        // spacing follows the layout direction.
        layoutParams.setMargins(this.getResources().getDimensionPixelSize(2132148257), this.getResources().getDimensionPixelSize(2132148225), this.getResources().getDimensionPixelSize(2132148224), this.getResources().getDimensionPixelSize(2132148225));
        MarginUtils.setMarginStart(layoutParams, this.getResources().getDimensionPixelSize(2132148257));
        MarginUtils.setMarginEnd(layoutParams, this.getResources().getDimensionPixelSize(2132148224));
        // One dimension is used for both width and height, making the checkbox square.
        layoutParams.width = this.getResources().getDimensionPixelSize(2132148248);
        layoutParams.height = this.getResources().getDimensionPixelSize(2132148248);
        this.checkBox.setLayoutParams(layoutParams);
        int padding = this.getResources().getDimensionPixelSize(2132148232);
        this.photo.setPadding(padding, padding, padding, padding);
        this.icon.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.titleText.getLayoutParams();
        layoutParams2.setMargins(0, 0, this.getResources().getDimensionPixelSize(2132148242), 0);
        this.titleText.setTextSize(DimensionUtils2.getDimensionSp(this.getResources(), 2132148249));
        this.titleText.setTextColor(value.data);
        // Right-to-left contexts align the title to the end, others to the start, vertically
        // centred in both cases.
        if (AccessibilityHelper2.isRtl(this.getContext())) {
            this.titleText.setGravity(8388629);
        } else {
            this.titleText.setGravity(8388627);
        }
        // The same toggle that RowViewFactory.createHeaderRow applies to compact headers.
        this.findViewById(2131363701).setVisibility(8);
        this.findViewById(2131363710).setVisibility(0);
    }
}
