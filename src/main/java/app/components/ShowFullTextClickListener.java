package app.components;

import android.view.View;

public final class ShowFullTextClickListener implements View.OnClickListener {

	// Holds the pre-draw listener that truncated the text
	public final TextTruncationListener parent;

	// Initializes the pre-draw listener of the text
	public ShowFullTextClickListener(TextTruncationListener parent) {
		this.parent = parent;
	}

	// Show full text
	@Override
	public final void onClick(View view) {
		parent.details.aboutText.setText(parent.fullText);
		// Integer.MAX_VALUE lifts the 10-line cap set by TextTruncationListener.
		parent.details.aboutText.setMaxLines(Integer.MAX_VALUE);
		parent.details.summaryText.setVisibility(8);
		// Stops the next pre-draw from truncating the text again.
		parent.details.hasExpanded = true;
	}

}
