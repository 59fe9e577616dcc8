/*
 * Hosts the gesture feedback icons and the state that GestureFeedbackSubscriber and
 * HideFeedbackRunnable share with it. The constructor registers the subscriber, and bindViews
 * fills the icon fields from the inflated layout. onStateChanged or bindOwner sets the owner id
 * that the subscriber filters on. hideIcons is static and null-checks every icon, because the
 * fields stay null until bindViews runs.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public final class VideoGestureFeedbackPlugin extends PluginBaseView {

      public IconView iconView;
      public BadgeView volumeIcon;
      public BadgeView brightnessIcon;
      public BadgeView rewindIcon;
      public BadgeView fastForwardIcon;

      /**
       * Set once an icon's color filter has been applied, so later gestures skip that step.
       */
      public boolean volumeTinted;
      public boolean brightnessTinted;
      /**
       * Bumped for each gesture; a scheduled hide runs only if this still equals the value it
       * captured, and the equality check keeps working after the int wraps.
       */
      public int hideGeneration = 0;

    public ScopedProvider injectorProvider;

      /**
       * Stays null until bound, and while it is null the subscriber ignores every gesture.
       */
      public String ownerId;

      @Override
      public final String getPluginName() {
          return "VideoGestureFeedbackPlugin";
      }

      /**
       * Reached only through the one-argument constructor, with null attributes and style 0.
       */
      private VideoGestureFeedbackPlugin(Context context, AttributeSet attrs, int defStyle) {
          super(context, attrs, defStyle);

          injectorProvider = new ScopedProvider(3, ServiceLocator.get(getContext()));
          addSubscribers(new PluginEventSubscriber[]{new GestureFeedbackSubscriber(this)});
      }

      public VideoGestureFeedbackPlugin(Context context) {
          this(context, null, 0);
      }

      @Override
      public final int getLayoutId() {
          return R.layout.gesture_feedback_plugin;
      }

      @Override
      public final void bindViews(View rootView) {
          iconView = ViewFinder3.findView(rootView, R.id.icon);
          volumeIcon = ViewFinder3.findView(rootView, R.id.volume_icon);
          brightnessIcon = ViewFinder3.findView(rootView, R.id.brightness_icon);
          rewindIcon = ViewFinder3.findView(rootView, R.id.rewind_icon);
          fastForwardIcon = ViewFinder3.findView(rootView, R.id.fast_forward_icon);
      }

      @Override
      public final boolean canShow(PluginState pluginState) {
          return true;
      }

      @Override
      public final void onStateChanged(PluginState pluginState, boolean isActive) {
          // Inactive state changes keep the previous owner id.
          if (isActive) {
              ownerId = pluginState.getOwnerId();
          }
      }

      public final void bindOwner(PluginState pluginState) {
          ownerId = pluginState.getOwnerId();
      }

      public static void hideIcons(VideoGestureFeedbackPlugin plugin) {
          if (plugin.volumeIcon != null) {
              plugin.volumeIcon.setVisibility(View.GONE);
          }
          if (plugin.brightnessIcon != null) {
              plugin.brightnessIcon.setVisibility(View.GONE);
          }
          if (plugin.rewindIcon != null) {
              plugin.rewindIcon.setVisibility(View.GONE);
          }
          if (plugin.fastForwardIcon != null) {
              plugin.fastForwardIcon.setVisibility(View.GONE);
          }
      }

      public final void positionIcon(final PluginState state) {
          if (this.iconView != null) {
              RelativeLayout.LayoutParams params =
                  (RelativeLayout.LayoutParams) this.iconView.getLayoutParams();
              final int alignWithRootView = 2131370335;
              // Anchoring top and bottom to the same view aligns both of the icon's vertical edges
              // with that view; the cast requires a RelativeLayout parent.
              params.addRule(RelativeLayout.ALIGN_TOP, alignWithRootView);
              params.addRule(RelativeLayout.ALIGN_BOTTOM, alignWithRootView);
          }
      }
  }
