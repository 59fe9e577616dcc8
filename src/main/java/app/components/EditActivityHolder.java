/*
 * Holds the edit activity so EditQuestionCallback can reach its event dispatcher after the
 * mutation completes.
 */
package app.components;

import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;

public final class EditActivityHolder {
    public EditActivityHolder(PagesFAQAdminEditActivity activity) {
        this.activity = activity;
    }

    public final PagesFAQAdminEditActivity activity;
}
