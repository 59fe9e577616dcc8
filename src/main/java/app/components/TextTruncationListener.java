package app.components;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Before drawing, caps aboutText at 10 lines with an ellipsis and shows summaryText as the tap
 * target that expands it.
 */
public final class TextTruncationListener implements ViewTreeObserver.OnPreDrawListener {
    public final AppDetailsFragment details;
    public final String fullText;
    public TextTruncationListener(AppDetailsFragment details, String fullText) {
        this.details = details;
        this.fullText = fullText;
    }
    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int lineCount = this.details.aboutText.getLayout().getLineCount();
        // hasExpanded becomes true after expansion, so later pre-draws do not truncate the text
        // again.
        if (!this.details.hasExpanded && lineCount > 10) {
            this.details.aboutText.setMaxLines(10);
            this.details.aboutText.setEllipsize(TextUtils.TruncateAt.END);
            this.details.summaryText.setVisibility(View.VISIBLE);
            this.details.summaryText.setOnClickListener(new ShowFullTextClickListener(this));
        }
        // Returning true lets the current frame draw.
        return true;
    }
}
