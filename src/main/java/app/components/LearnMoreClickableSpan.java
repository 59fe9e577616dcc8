/*
 * Clickable text span that opens the stack's fixed learn-more link, using the stack's uriHandler
 * and context.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LearnMoreClickableSpan extends ClickableSpan {
    public final FeatherStackView stackView;

    public LearnMoreClickableSpan(FeatherStackView featherStackView) {
        this.stackView = featherStackView;
    }

    @Override
    public final void onClick(View view) {
        this.stackView.uriHandler.openUri(this.stackView.getContext(), FeatherStackView.LEARN_MORE_URI.toString());
    }
}
