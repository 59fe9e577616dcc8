/*
 * Checks SampleWindow.hasRecentSample against samples stamped with System.nanoTime.
 */
package app.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SampleWindowTest {
    @Test
    public void onlyANewestSampleInsideTwiceTheDurationCounts() {
        SampleWindow window = new SampleWindow(100);
        assertFalse(SampleWindow.hasRecentSample(window));

        window.samples.add(new TimedSample(System.nanoTime(), 1f));
        assertTrue(SampleWindow.hasRecentSample(window));

        // The older sample, added last, turns the answer false, so the last-added sample is the
        // one judged.
        window.samples.add(new TimedSample(System.nanoTime() - 250_000_000L, 2f));
        assertFalse(SampleWindow.hasRecentSample(window));
    }
}
