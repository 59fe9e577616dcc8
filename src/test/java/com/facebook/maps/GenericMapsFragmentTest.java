/*
 * Opens GenericMapsFragment inside FragmentHostActivity and checks the map delegate once the
 * updates queued during set-up have run. It then checks how mapComponent handles an update given
 * after the map exists, and an update added to pendingUpdates while the queue is being drained.
 */
package com.facebook.maps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.components.DimensionUtils2;
import app.components.FragmentHostActivity;
import app.components.MapDelegate;
import app.components.PaddingUpdate;
import app.components.PendingTaskDrainer;

/** The generic map screen (id 133) and the queue of map updates it runs. */
@RunWith(RobolectricTestRunner.class)
public class GenericMapsFragmentTest {
    /**
     * The target_fragment extra selects the fragment, which the host places in
     * android.R.id.content. The cast fails if anything else sits there.
     */
    private static GenericMapsFragment open() {
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class).putExtra("target_fragment", 133)).setup().get();
        return (GenericMapsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void openingRunsTheQueuedSetUpPaddingAndHandOver() {
        GenericMapsFragment fragment = open();
        MapDelegate map = fragment.mapComponent.delegate;
        assertTrue(fragment.A07);
        assertFalse(map.getUiSettings().controlsEnabled);
        assertTrue(map.myLocationEnabled);
        assertSame(fragment, map.markerClickListener);
        // Only index 1 of the padding is non-zero: 40 dp converted to pixels for this fragment's
        // context.
        assertArrayEquals(new int[] {0, DimensionUtils2.dpToPx(fragment.context, 40F), 0, 0}, map.map.padding);
        assertSame(map, fragment.map);
        // An empty queue after opening shows the set-up updates were consumed rather than left
        // waiting.
        assertTrue(fragment.mapComponent.pendingUpdates.isEmpty());
    }

    @Test
    public void anUpdateAfterCreationRunsAtOnceAndOneQueuedWhileDrainingRunsInTheSamePass() {
        GenericMapsFragment fragment = open();
        // The map already exists, so the update applies straight away instead of queuing; index 3
        // of the padding takes the 120.
        fragment.mapComponent.getMapAsync(new PaddingUpdate(fragment, 120));
        assertEquals(120, fragment.mapComponent.delegate.map.padding[3]);

        List<String> ran = new ArrayList<>();
        fragment.mapComponent.pendingUpdates.add(first -> {
            ran.add("first");
            // Queued from inside the first update, while the drainer is working through the queue.
            fragment.mapComponent.pendingUpdates.add(second -> ran.add("second"));
        });
        // One drain runs both: the update added mid-drain is picked up in the same pass, so the
        // order is first, then second.
        new PendingTaskDrainer(fragment.mapComponent).apply(fragment.mapComponent.delegate);
        assertEquals(List.of("first", "second"), ran);
    }
}
