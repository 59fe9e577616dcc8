/*
 * Checks two behaviours of the base fragment activity under Robolectric. First, a lifecycle
 * listener added after onCreate is told of each later step, in order. Second, dump with the "e2e"
 * argument writes the window's view hierarchy. The first test records callbacks into a list and
 * compares it with the expected sequence; the second captures the dump output in a StringWriter.
 */
package com.facebook.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import app.components.ActivityListenerRef;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FbFragmentActivityTest {
    @Test
    public void lifecycleReachesAddedListener() {
        List<String> calls = new ArrayList<>();
        // Only create() runs here, so the listener is registered before start; the remaining steps
        // are driven one by one below.
        ActivityController<FbFragmentActivity> controller = Robolectric.buildActivity(FbFragmentActivity.class).create();
        controller.get().addLifecycleListener(new ActivityListenerRef() {
            @Override
            public void onStart(Activity activity) {
                calls.add("start");
            }

            @Override
            public void onResume(Activity activity) {
                calls.add("resume");
            }

            @Override
            public void onPause(Activity activity) {
                calls.add("pause");
            }

            @Override
            public void onStop(Activity activity) {
                calls.add("stop");
            }

            @Override
            public void onDestroy(Activity activity) {
                calls.add("destroy");
            }
        });

        // Each controller step calls the matching activity callback, which has to reach the
        // listener. A missed or repeated forward would change the recorded list and fail the
        // comparison.
        controller.start().resume().pause().stop().destroy();

        assertEquals(List.of("start", "resume", "pause", "stop", "destroy"), calls);
    }

    @Test
    public void e2eDumpPrintsTheWindowViews() {
        FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        TextView text = new TextView(activity);
        text.setText("hello");
        activity.setContentView(text);
        StringWriter out = new StringWriter();

        // The prefix is empty and no file descriptor is passed; the "e2e" argument asks for the
        // view-hierarchy dump checked below.
        activity.dump("", null, new PrintWriter(out), new String[] {"e2e"});

        // Passing the output as the assertion message prints the whole dump when the check fails.
        assertTrue(out.toString(), out.toString().contains("Top Level Window View Hierarchy:"));
        assertTrue(out.toString(), out.toString().contains("TextView") && out.toString().contains("hello"));
    }
}
