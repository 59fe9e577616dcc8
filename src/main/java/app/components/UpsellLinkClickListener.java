/*
 * Forwards each link tap to a new LearnMoreClickableSpan built over the stack view.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The upsell end card's "learn more" link.
 */
public final class UpsellLinkClickListener extends ClickableSpan {
    public final FeatherStackView stackView;

    public UpsellLinkClickListener(FeatherStackView stackView) {
        this.stackView = stackView;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is passed on unchanged.
        new LearnMoreClickableSpan(this.stackView).onClick(view);
    }
}
