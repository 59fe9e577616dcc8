package app.components;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a text, drawn in its colour without underline, opened through a LinkHandler.
 */
public final class LinkSpan extends ClickableSpan {
    public final LinkHandler linkHandler;
    public final String url;
    public final Context context;
    public final int color;

    public LinkSpan(LinkHandler linkHandler, String url, Context context, int color) {
        this.linkHandler = linkHandler;
        this.url = url;
        this.context = context;
        this.color = color;
    }

    /** A link opened by the plain LinkHandler. */
    public LinkSpan(String url, Context context, int color) {
        this(new LinkHandler(), url, context, color);
    }

    @Override
    public void onClick(View widget) {
        this.linkHandler.openUrl(widget, this.url, null);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(this.color);
        paint.setUnderlineText(false);
    }
}
