/*
 * A clickable span for the tax disclaimer's link: a tap opens the stored URL, and the link text is
 * painted in the given color.
 */
package app.components;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The tax details link of the tax disclaimer: opens its URL.
 */
public class TaxLinkSpan extends ClickableSpan {
    public final TaxBreakdownView view;
    public final String url;
    public final int color;

    public TaxLinkSpan(TaxBreakdownView view, String url, int color) {
        this.view = view;
        this.url = url;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        new LinkHandler().openUrl(widget, this.url, null);
    }

    /**
     * Without a call to super, ClickableSpan's default link color and underline are not applied,
     * so only the given color shows.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(this.color);
    }
}
