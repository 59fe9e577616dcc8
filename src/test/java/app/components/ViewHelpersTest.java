/*
 * Tests small view helpers one at a time. Each test builds real views on the application context,
 * drives a single helper directly and checks the visible result. Tests whose helper posts work
 * idle the main looper before asserting. Tests that change static state restore it in a finally
 * block.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.browser.helium.HeliumWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a LinearLayout with one child per id, so the holders' lookups succeed. The id
     * 2131362829 gets a plain View and every other id gets a FormTextView that text() can cast.
     */
    private View row(int... textIds) {
        LinearLayout row = new LinearLayout(context);
        for (int id : textIds) {
            View child = id == 2131362829 ? new View(context) : new FormTextView(context);
            child.setId(id);
            row.addView(child);
        }
        return row;
    }

    /**
     * The cast fails with ClassCastException if given the id that row() fills with a plain View.
     */
    private static String text(View row, int id) {
        return ((FormTextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void infoRowHidesSubtitleAndAvatarWithoutASubtitle() {
        View view = row(2131362828, 2131362829, 2131362830);
        InfoRowViewHolder holder = new InfoRowViewHolder(view);
        // An empty subtitle hides both the avatar and the subtitle. The second bind shows that a
        // later non-empty subtitle brings both back, so each bind must set visibility again
        // instead of only hiding.
        holder.bind(new InfoRowModel("Title", ""));
        assertEquals("Title", text(view, 2131362828));
        assertEquals(View.GONE, holder.avatarView.getVisibility());
        assertEquals(View.GONE, holder.subtitleView.getVisibility());
        holder.bind(new InfoRowModel("Other", "Sub"));
        assertEquals("Sub", text(view, 2131362830));
        assertEquals(View.VISIBLE, holder.avatarView.getVisibility());
        assertEquals(View.VISIBLE, holder.subtitleView.getVisibility());
    }

    @Test
    public void titledRowHidesEachEmptyLabel() {
        View view = row(2131362827, 2131362826);
        TitledRowViewHolder holder = new TitledRowViewHolder(view);
        // A null secondary text hides only that label. The primary stays visible because it has
        // text.
        holder.bind(new TitledRowModel("First", null));
        assertEquals("First", text(view, 2131362827));
        assertEquals(View.VISIBLE, holder.primaryLabel.getVisibility());
        assertEquals(View.GONE, holder.secondaryLabel.getVisibility());
        holder.bind(new TitledRowModel("First", "Second"));
        assertEquals(View.VISIBLE, holder.secondaryLabel.getVisibility());
    }

    @Test
    public void providersGiveTheirResourceStringOrFilledFormat() {
        Resources resources = context.getResources();
        // Each string provider returns one fixed resource text, and A ignores the argument given
        // to get. The format providers fill their format with the constructor arguments. The
        // expected "… Ann" for ResourceFormatProviderA shows that the "Bob" passed to get is not
        // used.
        assertEquals("string_7f120182", new ResourceStringProviderA(resources).get("ignored"));
        assertEquals("string_7f120183", new ResourceStringProviderB(resources).get());
        assertEquals("string_7f1202af", new ResourceStringProviderC(resources).get());
        assertEquals("string_7f1201c6", new ResourceStringProviderD(resources).get());
        assertEquals("string_7f1202a7", new ResourceStringProviderE(resources).get());
        assertEquals("string_7f120256 Ann", new ResourceFormatProviderA(resources, "Ann").get("Bob"));
        assertEquals("string_7f1201ee Ann Bob", new ResourceFormatProviderB(resources, "Ann", "Bob").get());
    }

    @Test
    public void actionModeCallsPassThroughAndDestroyIsPosted() {
        List<String> calls = new ArrayList<>();
        ActionModeCallbackWrapper wrapper = new ActionModeCallbackWrapper(new ActionMode.Callback2() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                calls.add("create");
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                calls.add("click");
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                calls.add("destroy");
            }
        });
        // The wrapper hands back the wrapped callback's results unchanged: true, false and true.
        assertTrue(wrapper.onCreateActionMode(null, null));
        assertFalse(wrapper.onPrepareActionMode(null, null));
        assertTrue(wrapper.onActionItemClicked(null, null));
        wrapper.onDestroyActionMode(null);
        // "destroy" is still missing because the wrapper posts onDestroyActionMode to the main
        // looper, so it runs only once the looper idles.
        assertEquals(List.of("create", "click"), calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("create", "click", "destroy"), calls);
    }

    @Test
    public void accessibilityRefreshTellsServicesTheViewChanged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        AccessibilityManager manager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The manager is enabled so that the shadow records sent events; a disabled manager would
        // leave the list empty.
        shadowOf(manager).setEnabled(true);
        new AccessibilityRefreshRunnable(view).run();
        List<AccessibilityEvent> sent = shadowOf(manager).getSentAccessibilityEvents();
        // Only the last sent event is checked, because setting up the activity may already have
        // sent others.
        assertEquals(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, sent.get(sent.size() - 1).getEventType());
    }

    @Test
    public void classNameToastShowsOnlyWithDebugFlags() {
        View clicked = new View(context);
        // The listener is built with a ListView and clicked with a plain View. The toast text
        // "ListView" therefore names the class of the listener's own view, not the clicked one.
        ClassNameToastClickListener listener = new ClassNameToastClickListener(new ListView(context));
        listener.onClick(clicked);
        assertNull(ShadowToast.getLatestToast());
        // DebugFlags.ENABLED is static, so it is reset in finally to keep it from leaking into
        // other tests even if onClick throws.
        DebugFlags.ENABLED = true;
        try {
            listener.onClick(clicked);
        } finally {
            DebugFlags.ENABLED = false;
        }
        assertEquals("ListView", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dismissStepHidesTheLayoutAndTellsTheListener() {
        DismissibleFrameLayout layout = new DismissibleFrameLayout(context);
        List<DismissibleFrameLayout> ended = new ArrayList<>();
        // Only onDismissEnd records calls; onDismissStart is left empty because this test asserts
        // on the end alone.
        layout.dismissListener = new DismissListener3() {
            @Override
            public void onDismissEnd(DismissibleFrameLayout dismissibleLayout) {
                ended.add(dismissibleLayout);
            }

            @Override
            public void onDismissStart(DismissibleFrameLayout dismissibleLayout) {
            }
        };
        // One run both hides the layout and reports that same layout to onDismissEnd.
        new DismissibleLayoutRunnable(layout).run();
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(List.of(layout), ended);
    }

    @Test
    public void overlayHidesWhenItsAnimationEndsAndPassesTouchesToItsDetector() {
        PlayerOverlay overlay = new PlayerOverlay(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
        long now = SystemClock.uptimeMillis();
        // The gesture listener's onDown returns true, so an ACTION_DOWN passed through
        // OverlayTouchListener is reported as handled.
        assertTrue(new OverlayTouchListener(overlay).onTouch(overlay, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        // onAnimationEnd is called directly with a null animation, without running one; the
        // overlay reached through PanelHolder ends GONE.
        new AnimationEndListener(new PanelHolder(overlay)).onAnimationEnd(null);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void listScrollerMovesTheListByTheDelta() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            items.add("item " + i);
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        activity.setContentView(list);
        // Idling lets the ListView lay out its rows, so getChildAt(0) is not null when read.
        shadowOf(Looper.getMainLooper()).idle();
        int top = list.getChildAt(0).getTop();
        new ListViewScroller(list).scrollBy(0, 30);
        shadowOf(Looper.getMainLooper()).idle();
        // scrollBy(0, 30) moves the rows up by 30 pixels: a first row at top 0 ends at -30.
        assertEquals(top - 30, list.getChildAt(0).getTop());
    }

    @Test
    public void webViewTaskOffersABrowserViewAndDropsItWhenTheQueueIsFull() {
        // With a capacity of 1, the second run finds the queue full. Its view is dropped without
        // blocking or throwing, so the size stays 1.
        ArrayBlockingQueue<Object> queue = new ArrayBlockingQueue<>(1);
        WebViewCreateTask task = new WebViewCreateTask(queue, context, null, 0);
        task.run();
        task.run();
        assertEquals(1, queue.size());
        HeliumWebView view = (HeliumWebView) queue.peek();
        // The queued view is built on the context given to the task.
        assertSame(context, view.getContext());
    }

    @Test
    public void configuredFragmentsAreNotRetained() {
        com.facebook.base.activity.FbFragmentActivity activity = Robolectric.buildActivity(com.facebook.base.activity.FbFragmentActivity.class).setup().get();
        ConfiguredFragmentBase first = new ConfiguredFragmentA();
        ConfiguredFragmentBase second = new ConfiguredFragmentB();
        // Both fragments go into the content container in one transaction, and the commit only
        // takes effect once the looper idles.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).add(android.R.id.content, second).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity, first.getActivity());
        // Neither fragment subclass sets retain-instance, so both flags read false after
        // attaching.
        assertFalse(first.mRetainInstance);
        assertFalse(second.mRetainInstance);
    }
}
