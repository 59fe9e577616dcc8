/*
 * Exercises the multi-page popover: a first screen goes in mContentFragment before show, more
 * screens are pushed into mContentView, and back presses unwind them. Screen is a ScrollableHost
 * fragment whose back handling the test sets and which counts onFormClosed calls. setUp registers
 * an Event subscriber on the activity's dispatcher and a dismiss listener. With these the tests
 * can check that closing posts a PopoverClosedEvent and dismisses exactly once.
 */
package com.facebook.leadgen.popover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import app.components.Event;
import app.components.EventDispatcher;
import app.components.EventSubscriber;
import app.components.PopoverClosedEvent;
import app.components.ScrollableHost;
import app.components.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiPagePopoverFragmentTest {
    /** A screen that counts how often it heard the form closed. */
    public static class Screen extends Fragment implements ScrollableHost {
        int formClosed;
        /**
         * Returned as-is from onBackPressed; true means the screen keeps the back press for
         * itself.
         */
        boolean handlesBack;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A ScrollView root lets getScrollView cast getView() directly.
            return new ScrollView(inflater.getContext());
        }

        @Override public ScrollView getScrollView() { return (ScrollView) getView(); }
        @Override public void onFormClosed() { formClosed++; }
        @Override public boolean onBackPressed() { return handlesBack; }
        @Override public void onFormExit() { }
    }

    private FbFragmentActivity activity;
    private MultiPagePopoverFragment popover;
    private final List<Event> events = new ArrayList<>();
    private final List<String> dismissed = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        EventDispatcher.getInstance(ServiceLocator.get(activity)).register(new EventSubscriber() {
            // The subscriber is registered for Event.class; the tests only read the last recorded
            // event after the popover closes.
            @Override public Class getEventClass() { return Event.class; }
            @Override public void onEvent(Event event) { events.add(event); }
        });
        popover = new MultiPagePopoverFragment();
        popover.addOnDismissListener(dialog -> dismissed.add("dismissed"));
    }

    /**
     * The first screen is assigned before show, and the first assertion then finds it in
     * mContentView.
     */
    private void show(Screen first) {
        popover.mContentFragment = first;
        popover.show(activity.getSupportFragmentManager(), "popover");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the current screen up by mContentView's id in the fragment manager returned by
     * popover.Aty().
     */
    private Fragment shown() {
        return popover.Aty().findFragmentById(popover.mContentView.getId());
    }

    @Test
    public void backPopsPushedScreensThenClosesThePopover() {
        Screen first = new Screen();
        Screen second = new Screen();
        show(first);
        assertSame(first, shown());
        assertTrue(popover.isShowing());

        // The pushed screen replaces the first one in mContentView, and its view's parent is that
        // container.
        popover.pushScreen(second);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second, shown());
        assertSame(second.getView().getParent(), popover.mContentView);

        // With a pushed screen on top, back pops it and reports handled while the popover stays
        // up.
        assertTrue(popover.onBackPressed());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, shown());
        assertTrue(popover.isShowing());

        // With only the first screen left, back closes everything: onFormClosed once, the fragment
        // removed by tag, PopoverClosedEvent last, and one dismiss call.
        popover.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.formClosed);
        assertFalse(popover.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("popover"));
        assertTrue(events.get(events.size() - 1) instanceof PopoverClosedEvent);
        assertEquals(List.of("dismissed"), dismissed);
    }

    @Test
    public void backWithoutAScreenClosesThePopover() {
        // No mContentFragment is set, yet back still returns true and closes the popover.
        popover.show(activity.getSupportFragmentManager(), "popover");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(popover.onBackPressed());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popover.isShowing());
        assertEquals(List.of("dismissed"), dismissed);
    }

    @Test
    public void backIsKeptWhileTheScreenHandlesIt() {
        Screen first = new Screen();
        show(first);
        // Set after show; when the screen takes the back press, the popover neither closes nor
        // calls onFormClosed.
        first.handlesBack = true;
        assertTrue(popover.onBackPressed());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popover.isShowing());
        assertEquals(0, first.formClosed);
    }
}
