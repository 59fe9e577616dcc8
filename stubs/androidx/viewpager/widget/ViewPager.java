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

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
        showCurrent();
    }

    public void setCurrentItem(int item) {
        this.currentItem = item;
        showCurrent();
        for (OnPageChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onPageSelected(item);
        }
    }

    /** The frame does not animate, so this is setCurrentItem(item). */
    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItem(item);
    }

    /** The limit is only kept: the frame holds just the current page. */
    public void setOffscreenPageLimit(int limit) {
        this.offscreenPageLimit = limit;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        this.listeners.add(listener);
    }

    private void showCurrent() {
        removeAllViews();
        if (this.adapter != null && this.currentItem < this.adapter.getCount()) {
            this.adapter.instantiateItem(this, this.currentItem);
        }
    }
}
