/*
 * A card whose first child is a progress indicator until setContentView replaces it with a header
 * view. Its mode scales a per-step margin, so cards with higher modes sit further inset.
 * cardHeight remembers the height set by measureContent or setContentHeight, so a later content
 * view keeps it. CardExpandAnimation drives applyMargins and setContentHeight frame by frame.
 */
package app.components;

import android.widget.TextView;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class PinCardView extends BaseCustomView {
    public int mode;
    public ProgressIndicator progressIndicator;
    public final int stepWidth;
    public ErrorReporter2 errorReporter;
    public View headerView;
    public int cardHeight;
    public int measuredHeight;
    public View contentView;
    public View footerView;

    public PinCardView(Context context, int mode) {
        super(context);
        this.cardHeight = 0;
        this.measuredHeight = 0;
        this.errorReporter =
                ErrorReporterProvider.get(
                        ServiceLocator.get(this.getContext()));
        this.setLayoutRes(2132346503);
        this.setOrientation(1);

        this.progressIndicator =
                (ProgressIndicator) ViewFinder3.find(
                        this,
                        2131367779);
        this.contentView = ViewFinder3.find(this, 2131367788);
        // The footer is shown on the last card when fewer cards are stacked than remain.
        this.footerView = new TextView(context);
        ((TextView) this.footerView).setText(R.string.question_skip);
        this.footerView.setVisibility(GONE);
        this.addView(this.footerView);

        this.stepWidth =
                (int) this.getResources().getDimension(2132148266);
        this.mode = mode;

        if (this.mode == 1) {
            this.progressIndicator.showProgress();
        }
        // The margin is mode times stepWidth. Mode 2 with a stepWidth of 8 px gives 16 px on the
        // left, top and right.
        applyMargins(this, this.mode * this.stepWidth);
    }

    public static void applyMargins(PinCardView pinCardView, int margin) {
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) pinCardView.getLayoutParams();
        // Without existing params, full-width, wrap-content FrameLayout params are created. A
        // negative margin leaves margins and gravity unchanged but still reapplies the params;
        // otherwise gravity 48 (Gravity.TOP) pins the card to the top.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(-1, -2);
        }

        if (margin >= 0) {
            layoutParams.leftMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.rightMargin = margin;
            layoutParams.gravity = 48;
        }

        pinCardView.setLayoutParams(layoutParams);
    }

    public static final void measureContent(PinCardView card, int width) {
        View measuredView = card.headerView;
        if (measuredView == null) {
            measuredView = card.progressIndicator;
        }

        // The width spec comes from the caller, and the height spec is unspecified (mode 0), so
        // the view reports its natural height.
        measuredView.measure(width,
                View.MeasureSpec.makeMeasureSpec(0, 0));
        measuredView = card.headerView;
        if (measuredView == null) {
            measuredView = card.progressIndicator;
        }
        card.measuredHeight = measuredView.getMeasuredHeight();

        // cardHeight is seeded from this measurement only while it is still 0, so a height already
        // set by setContentHeight takes precedence.
        if (card.cardHeight == 0) {
            card.cardHeight = card.measuredHeight;
        }
    }

    public final void setContentHeight(int height) {
        LinearLayout.LayoutParams layoutParams;
        boolean noHeader = this.headerView == null;

        // The height goes to the header once one exists, otherwise to the progress indicator.
        // cardHeight mirrors it so that setContentView can reuse it.
        if (noHeader) {
            layoutParams = (LinearLayout.LayoutParams) this.progressIndicator.getLayoutParams();
        } else {
            layoutParams = (LinearLayout.LayoutParams) this.headerView.getLayoutParams();
        }
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(-1, -2);
        }
        layoutParams.height = height;
        this.cardHeight = height;

        noHeader = this.headerView == null;
        if (noHeader) {
            this.progressIndicator.setLayoutParams(layoutParams);
            return;
        }

        this.headerView.setLayoutParams(layoutParams);
    }

    public final void setContentView(View contentView, int width) {
        this.progressIndicator.hideProgress();

        // The progress indicator and any earlier header are removed, and the new view becomes both
        // the first child and the header.
        this.removeView(this.progressIndicator);
        this.removeView(this.headerView);
        this.addView(contentView, 0);
        this.headerView = contentView;

        // Only when a height is already known is the new view fixed to it and remeasured at
        // exactly the given width (1073741824 is MeasureSpec.EXACTLY). With cardHeight 0, the view
        // keeps its own params.
        if (this.cardHeight > 0) {
            contentView.setLayoutParams(
                    new LinearLayout.LayoutParams(-1, this.cardHeight));
            PinCardView.measureContent(this, View.MeasureSpec.makeMeasureSpec(width, 1073741824));
        }
    }
}
