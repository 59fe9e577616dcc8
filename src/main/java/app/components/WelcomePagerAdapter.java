package app.components;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The welcome screen's pager: one page, whose art the first commit does not hold, so it is a
 * plain view.
 */
public final class WelcomePagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = new View(container.getContext());
        container.addView(page);
        return page;
    }
}
