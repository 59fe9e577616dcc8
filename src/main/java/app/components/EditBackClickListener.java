/*
 * Click listener that forwards every click on its view to the edit activity's onBackPressed, so
 * the bound view acts like the back key.
 */
package app.components;

import android.view.View;

import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;

public final class EditBackClickListener implements View.OnClickListener {
    public EditBackClickListener(PagesFAQAdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }

    public final PagesFAQAdminEditActivity activity;
}
