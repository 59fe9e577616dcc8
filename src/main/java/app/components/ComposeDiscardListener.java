/*
 * Dialog button listener that discards the compose screen: it clears the activity's saved draft
 * and then finishes the activity, ignoring which button was pressed.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;

public final class ComposeDiscardListener implements DialogInterface.OnClickListener {
    public ComposeDiscardListener(PagesFAQAdminComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PagesFAQAdminComposeActivity.clearDraft(this.activity);
        this.activity.finish();
    }

    public final PagesFAQAdminComposeActivity activity;
}
