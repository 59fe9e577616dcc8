/*
 * Collapses the description whenever a fullscreen event reports that fullscreen was left, clearing
 * expanded and reapplying it; events that enter fullscreen change nothing.
 */
package app.components;

public final class FullscreenDescriptionSubscriber extends PluginEventSubscriber {

    public final FullscreenDescriptionPlugin plugin;

    public FullscreenDescriptionSubscriber(FullscreenDescriptionPlugin plugin) {
      this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
      return FullscreenEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
      boolean fullscreenEntered = ((FullscreenEvent) event).isFullscreen;
      if (!fullscreenEntered) {
        plugin.expanded = false;
        FullscreenDescriptionPlugin.updateExpansion(plugin);
      }
    }
}
