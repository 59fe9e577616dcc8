// Stand-in for androidx.viewpager.widget.PagerAdapter (androidx.viewpager), which Maven Central
// does not serve.
package androidx.viewpager.widget;

import android.view.ViewGroup;

/**
 * Makes the pages of a ViewPager: instantiateItem adds the page at a position to the container.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);
}
