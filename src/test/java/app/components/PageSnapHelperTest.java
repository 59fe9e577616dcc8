/*
 * Checks PageSnapHelper on a horizontal RecyclerView of ten 100 px items in a 300 px window. It
 * covers a fast forward fling, the snap after a drag stops, a fling too slow to handle, and
 * attaching a second helper. setUp idles the looper so the list is laid out before the helper with
 * gravity 1 is attached.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.base.activity.FbFragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageSnapHelperTest {
    private RecyclerView list;
    private PageSnapHelper snapHelper;

    /** Ten items 100 px wide in a list 300 px wide. */
    @Before
    public void setUp() {
        FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(300, 100));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        snapHelper = new PageSnapHelper(1);
        snapHelper.attachToRecyclerView(list);
    }

    @Test
    public void forwardFlingSnapsTheNextPageToTheStart() {
        // Scrolling 130 px leaves item 1 starting 30 px before the left edge and item 2 starting
        // 70 px after it.
        list.scrollBy(130, 0);
        assertTrue(list.fling(2000, 0));
        // Item 1 was partly scrolled off; a forward fling with gravity 1 lands on item 2.
        assertEquals(200, list.getScrollX());
    }

    @Test
    public void stoppingAfterADragSnapsTheNearestItemToTheStart() {
        list.scrollBy(130, 0);
        // The scroll listener is called directly, as if the drag had ended; item 1 is 30 px away
        // against item 2's 70, so the list snaps back to 100.
        snapHelper.scrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(100, list.getScrollX());
    }

    @Test
    public void slowFlingIsLeftToTheList() {
        list.scrollBy(130, 0);
        // A velocity of 10 is under the list's minimum fling velocity, so fling returns false and
        // the offset stays 130.
        assertFalse(list.fling(10, 0));
        assertEquals(130, list.getScrollX());
    }

    @Test
    public void aListTakesOnlyOneFlingListener() {
        // setUp already attached a helper to this list, so attaching a second one is expected to
        // throw.
        assertThrows(IllegalStateException.class, () -> new PageSnapHelper(1).attachToRecyclerView(list));
    }
}
