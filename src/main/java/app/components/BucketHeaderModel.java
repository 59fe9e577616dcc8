/*
 * A value for one row of the bucketed notifications list; its twelve public final fields are set
 * once by the constructor, in parameter order.
 */
package app.components;

import android.view.View;

import com.google.common.collect.ImmutableList;

/**
 * One row of the bucketed notifications list: its bucket's key, its header and footer, and the
 * notifications it holds.
 */
public final class BucketHeaderModel {
    public final String key;
    /**
     * hasHeader and hasFooter say whether the header and footer show; their text and click
     * listeners are the fields beside them.
     */
    public final boolean hasHeader;
    public final String title;
    public final String subtitle;
    public final Object icon;
    public final View.OnClickListener onHeaderClick;
    public final boolean hasFooter;
    public final String footerLabel;
    public final View.OnClickListener onFooterClick;
    /**
     * items holds the row's notifications; isFeedbackTiles marks a feedback-tiles row, and caption
     * is the text under the row, where BucketCaption.EMPTY has none.
     */
    public final ImmutableList items;
    public final boolean isFeedbackTiles;
    public final BucketCaption caption;

    public BucketHeaderModel(String key, boolean hasHeader, String title, String subtitle, Object icon, View.OnClickListener onHeaderClick, boolean hasFooter, String footerLabel, View.OnClickListener onFooterClick, ImmutableList items, boolean isFeedbackTiles, BucketCaption caption) {
        this.key = key;
        this.hasHeader = hasHeader;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onHeaderClick = onHeaderClick;
        this.hasFooter = hasFooter;
        this.footerLabel = footerLabel;
        this.onFooterClick = onFooterClick;
        this.items = items;
        this.isFeedbackTiles = isFeedbackTiles;
        this.caption = caption;
    }
}
