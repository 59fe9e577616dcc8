/*
 * Declares builders for each piece of a start screen's bottom panel: text lines, developer policy,
 * play button and switch, plus its background color. Each returns a ComponentBuilderBase for the
 * given ComponentContext, leaving the styling to the implementation.
 */
package app.components;

import android.view.View;

public interface BottomPanelFactory {
    ComponentBuilderBase getBotSubscriptionText(ComponentContext context, String text);

    int getBottomPanelBackgroundColor();

    ComponentBuilderBase getDeveloperPolicy(ComponentContext context, String text, ComponentEvent2 event);

    ComponentBuilderBase getPlayButton(ComponentContext context, String title, View.OnClickListener clickListener, ComponentEvent2 event);

    ComponentBuilderBase getPrivacyText(ComponentContext context, String text);

    ComponentBuilderBase getProgressText(ComponentContext context, String text);

    ComponentBuilderBase getSocialText(ComponentContext context, String text);

    ComponentBuilderBase getSwitch(ComponentContext context, boolean checked, ComponentEvent2 event);
}
