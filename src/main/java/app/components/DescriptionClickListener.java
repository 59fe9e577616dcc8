/*
 * Expands the description when the more button is tapped, by setting the plugin's expanded flag
 * and reapplying its state through updateExpansion.
 */
package app.components;

import android.view.View;

public final class DescriptionClickListener
      implements View.OnClickListener {
    public final FullscreenDescriptionPlugin plugin;

    public DescriptionClickListener(FullscreenDescriptionPlugin plugin) {
      this.plugin = plugin;
    }

    @Override
    public final void onClick(View v) {
      plugin.expanded = true;
      FullscreenDescriptionPlugin.updateExpansion(plugin);
    }
}
