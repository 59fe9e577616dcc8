/*
 * Click listener that forwards every click on its view to the compose activity's onBackPressed, so
 * the bound view acts like the back key.
 */
package app.components;

import android.view.View;

import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;

public final class ComposeBackClickListener implements View.OnClickListener {
    public ComposeBackClickListener(PagesFAQAdminComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }

    public final PagesFAQAdminComposeActivity activity;
}
