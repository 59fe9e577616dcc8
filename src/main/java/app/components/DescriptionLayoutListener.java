/*
 * Rechecks the description's line count after the view has been laid out, and shows the more
 * button only when the text needs more than one line.
 */
package app.components;

import android.view.View;

public final class DescriptionLayoutListener
      implements View.OnLayoutChangeListener {
    public final FullscreenDescriptionPlugin plugin;

    public DescriptionLayoutListener(FullscreenDescriptionPlugin plugin) {
      this.plugin = plugin;
    }

    @Override
    public final void onLayoutChange(
        View v, int left, int top, int right, int bottom,
        int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Removing itself first makes each registration fire only once.
      plugin.descriptionView.removeOnLayoutChangeListener(this);
      FullscreenDescriptionPlugin plugin = this.plugin;
      int numberOfLines = plugin.descriptionView.getLineCount();
      plugin.moreButton.setVisibility(numberOfLines > 1 ? View.VISIBLE :  View.GONE);
    }
}
