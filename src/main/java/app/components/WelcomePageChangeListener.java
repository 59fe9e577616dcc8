package app.components;

import androidx.viewpager.widget.ViewPager;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment;

/**
 * Redraws the welcome screen's header for the page its pager turns to.
 */
public final class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final PageCreationWelcomeFragment fragment;

    public WelcomePageChangeListener(PageCreationWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        PageCreationWelcomeFragment.updateHeader(this.fragment, position);
    }
}
