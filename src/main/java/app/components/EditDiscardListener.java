/*
 * Dialog button listener that clears the edit activity's saved draft before finishing the
 * activity; the dialog and button index passed in are not used.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;

public final class EditDiscardListener implements DialogInterface.OnClickListener {
    public EditDiscardListener(PagesFAQAdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PagesFAQAdminEditActivity.clearDraft(this.activity);
        this.activity.finish();
    }

    public final PagesFAQAdminEditActivity activity;
}
