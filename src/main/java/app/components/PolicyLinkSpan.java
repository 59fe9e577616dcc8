package app.components;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The political-ad learn-more link on the primary release channel: opens the ads policy page
 * that PolicyHelper names.
 */
public class PolicyLinkSpan extends ClickableSpan {
    public final PolicyHelper policyHelper;
    public final Context context;
    public final int color;

    public PolicyLinkSpan(PolicyHelper policyHelper, Context context, int color) {
        this.policyHelper = policyHelper;
        this.context = context;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        new LinkHandler().openUrl(widget, PolicyHelper.POLITICAL_ADS_POLICY_URL, null);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(this.color);
    }
}
