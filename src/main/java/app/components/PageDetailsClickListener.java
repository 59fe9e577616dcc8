package app.components;

import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/**
 * A click on a row of the details step's list: logged as the step's click.
 */
public final class PageDetailsClickListener implements View.OnClickListener {
    public final PageCreationDetailsFragment fragment;

    public PageDetailsClickListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PageCreationDetailsFragment.logClick(this.fragment);
    }
}
