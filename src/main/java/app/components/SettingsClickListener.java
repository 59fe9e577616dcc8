/*
 * Each click logs a click_settings event and then navigates the activity to the page tab URI,
 * built from the activity's pageId.
 */
package app.components;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.topfans.TopFansFollowerOptInActivity;

/**
 * Opens the page's settings tab from the settings row.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final TopFansFollowerOptInActivity activity;

    public SettingsClickListener(TopFansFollowerOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.logger.logEvent("click_settings");
        // formatStrLocaleSafe fills FeedStrings.PAGE_TAB_URI with the page id, the tab name
        // "settings" and false, in that order.
        activity.navigationHelper.navigate(activity, StringFormatUtil.formatStrLocaleSafe(FeedStrings.PAGE_TAB_URI, activity.pageId, "settings", false));
    }
}
