/*
 * Shows a short-lived icon for each gesture on the matching owner's player. Each accepted event
 * hides every icon, may show an interstitial, then reveals the icon chosen by gesture type. It
 * then bumps hideGeneration and schedules a HideFeedbackRunnable one second later, which hides the
 * icons only if no newer gesture has bumped the counter.
 */
package app.components;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class GestureFeedbackSubscriber extends PluginEventSubscriber {
      public final VideoGestureFeedbackPlugin plugin;

      public GestureFeedbackSubscriber(VideoGestureFeedbackPlugin plugin) {
          this.plugin = plugin;
      }

      @Override
      public final Class getEventClass() {
          return GestureEvent.class;
      }

      @Override
      public final void onEvent(Event event) {
          GestureEvent gestureEvent = (GestureEvent) event;
          // Until the plugin has an owner id every event is dropped, as are events for any other
          // owner.
          if (plugin.ownerId == null || !plugin.ownerId.equals(gestureEvent.ownerId)) {
              return;
          }

          plugin.resetFeedback();
          // Clearing all icons first leaves at most one visible per gesture.
          VideoGestureFeedbackPlugin.hideIcons(plugin);
          // The interstitial is anchored to iconView, so it is attempted only when that view was
          // bound and the gate check passes.
          if (plugin.iconView != null && ((GatekeeperStore2) ServiceLocator.getService(0, 9875,
                  ((ProviderHolder) ServiceLocator.getService(2, 26658, plugin.injectorProvider)).provider))
                  .isEnabled(288381284459000L)) {
              ((InterstitialController3) ServiceLocator.getService(1, 17536, plugin.injectorProvider)).showInterstitial(
                  plugin.getContext(), new InterstitialTrigger(InterstitialTrigger.Action.VIDEO_GESTURE),
                  GestureInterstitial.class, plugin.iconView);
          }

          // The switch map turns the gesture type into the index of its feedback icon.
          switch (GestureTypeSwitchMap.caseIndices[gestureEvent.type.intValue()]) {
              case 1:
                  if (plugin.rewindIcon != null) {
                      plugin.rewindIcon.setVisibility(View.VISIBLE);
                  }
                  break;
              case 2:
                  if (plugin.fastForwardIcon != null) {
                      plugin.fastForwardIcon.setVisibility(View.VISIBLE);
                  }
                  break;
              case 3:
                  if (plugin.brightnessIcon != null) {
                      // The flag keeps the filter from being set again on later gestures.
                      if (!plugin.brightnessTinted) {
                          plugin.brightnessIcon.setColorFilter(ImageResolver.getColorFilter(-1));
                          plugin.brightnessTinted = true;
                      }
                      plugin.brightnessIcon.setVisibility(View.VISIBLE);
                  }
                  break;
              case 4:
                  if (plugin.volumeIcon != null) {
                      if (!plugin.volumeTinted) {
                          plugin.volumeIcon.setColorFilter(ImageResolver.getColorFilter(-1));
                          plugin.volumeTinted = true;
                      }
                      plugin.volumeIcon.setVisibility(View.VISIBLE);
                  }
                  break;

              // Other indices show no icon but still reach the hide scheduling below.
              default:
                  break;
          }

          // Pre-increment, so the runnable holds this gesture's number. Gestures at 0 and 500 ms
          // get 1 and 2. The first runnable, at 1000 ms, sees 2 and does nothing; the second hides
          // the icons at 1500 ms.
          final int generation = ++plugin.hideGeneration;
          ((ScheduledExecutorService) ServiceLocator.getService(0, 34303, plugin.injectorProvider)).schedule(
              new HideFeedbackRunnable(plugin, generation), 1000, TimeUnit.MILLISECONDS);
      }
}
