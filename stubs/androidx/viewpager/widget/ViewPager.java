// Stand-in for androidx.viewpager.widget.ViewPager (androidx.viewpager), which Maven Central does
// not serve: a frame that shows its adapter's current page and tells its listeners when the page
// changes; it does not swipe.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame that holds the current page of its adapter as its child.
 */
public class ViewPager extends FrameLayout {
    /** Told when another page becomes the current one. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private PagerAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = 1;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setAdapter. */
    public void A0X(PagerAdapter adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
        showCurrent();
    }

    /** setCurrentItem. */
    public void A0Q(int item) {
        this.currentItem = item;
        showCurrent();
        for (OnPageChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onPageSelected(item);
        }
    }

    /** setCurrentItem(item, smoothScroll): the frame does not animate, so this is A0Q. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        A0Q(item);
    }

    /** setOffscreenPageLimit: kept, the frame holds only the current page. */
    public void A0S(int limit) {
        this.offscreenPageLimit = limit;
    }

    /** addOnPageChangeListener. */
    public void A0Y(OnPageChangeListener listener) {
        this.listeners.add(listener);
    }

    private void showCurrent() {
        removeAllViews();
        if (this.adapter != null && this.currentItem < this.adapter.getCount()) {
            this.adapter.instantiateItem(this, this.currentItem);
        }
    }
}
