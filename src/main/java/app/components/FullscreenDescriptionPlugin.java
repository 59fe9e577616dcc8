/*
 * Shows a story's text collapsed to one line, with a more button that expands it. onStateChanged
 * loads the text from the story props and calls updateExpansion. updateExpansion reads the shared
 * expanded flag and descriptionText to set the line limit and the button visibility. The click
 * listener sets expanded to true, and the fullscreen subscriber clears it on leaving fullscreen;
 * both then call updateExpansion again.
 */
package app.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Plugin that shows the story description in one line, with a button that expands it.
 */
public class FullscreenDescriptionPlugin extends PluginView {
  /**
   * Survives new stories, because onStateChanged does not reset it; only the click listener and
   * the fullscreen subscriber change it.
   */
  public boolean expanded;

  /**
   * Created on first need and reused for later registrations.
   */
  private DescriptionLayoutListener layoutListener;
  public FormTextView descriptionView;
  public View descriptionContainer;
  public View moreButton;
  public String descriptionText;

  /**
   * When expanded, the line limit is lifted and the shared last step hides the more button. When
   * collapsed with text, one line is shown and the method returns early. When the text is empty or
   * null, both the view and the button are hidden.
   */
  public static void updateExpansion(FullscreenDescriptionPlugin plugin) {
    if (plugin.expanded) {
      plugin.descriptionView.setMaxLines(Integer.MAX_VALUE);
    } else if (!TextUtils.isEmpty(plugin.descriptionText)) {
      plugin.descriptionView.setVisibility(View.VISIBLE);
      plugin.descriptionView.setMaxLines(1);
      // The line count is 0 before the view is laid out, so check it again after the next layout pass.
      int numberOfLines = plugin.descriptionView.getLineCount();
      if (numberOfLines == 0) {
        if (plugin.layoutListener == null) {
          plugin.layoutListener = new DescriptionLayoutListener(plugin);
        }
        plugin.descriptionView.addOnLayoutChangeListener(plugin.layoutListener);
      }
      plugin.moreButton.setVisibility(numberOfLines > 1 ? View.VISIBLE : View.GONE);
      return;
    }
    else {
      plugin.descriptionView.setVisibility(View.GONE);
    }
    plugin.moreButton.setVisibility(View.GONE);
  }

  public final String getPluginName() {
    return "FullscreenDescriptionPlugin";
  }

  public FullscreenDescriptionPlugin(
    final Context context,
    AttributeSet attrs,
    int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayout(R.layout.fullscreen_description_plugin);

    descriptionContainer = findPluginView(R.id.fullscreen_description_background);
    descriptionView = (FormTextView) findPluginView(R.id.fullscreen_description_view);

    moreButton = findPluginView(R.id.fullscreen_more_button);
    moreButton.setOnClickListener(new DescriptionClickListener(this));
    addSubscribers(new PluginEventSubscriber[]{new FullscreenDescriptionSubscriber(this)});
  }
  public FullscreenDescriptionPlugin(
    Context context,
    AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public FullscreenDescriptionPlugin(Context context) {
        this(context, null);
    }

  @Override public final void onStateChanged(
      PluginState pluginState,
      boolean isStateChange) {
    if (isStateChange) {
      StoryProps storyProps = (StoryProps) pluginState.props.get(ExtraObjectsMethodsForWeb.$const$string(18));
      boolean immersive2Enabled = pluginState.params != null && pluginState.params.isImmersive;
      if (storyProps != null && !immersive2Enabled) {
        descriptionContainer.setVisibility(View.VISIBLE);
        GraphQLStory story = (GraphQLStory) storyProps.story;
        // A missing story leaves descriptionText null, which updateExpansion treats like empty
        // text and hides the view.
        descriptionText = story != null ? StoryTextHelper.getStoryText(story) : null;
        descriptionView.setText(descriptionText);
        updateExpansion(this);
      } else {
        descriptionContainer.setVisibility(View.GONE);
      }
    }
  }
}
