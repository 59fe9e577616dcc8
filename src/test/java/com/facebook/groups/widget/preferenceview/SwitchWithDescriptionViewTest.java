/*
 * Tests that a click anywhere on SwitchWithDescriptionView toggles its inner switch and reports
 * each new checked state to switchListener, and that setting checkable to false stops both the
 * toggle and the report.
 */
package com.facebook.groups.widget.preferenceview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchWithDescriptionViewTest {
    @Test
    public void aTapOnTheRowFlipsTheSwitchUnlessItIsNotCheckable() {
        SwitchWithDescriptionView view = new SwitchWithDescriptionView(Robolectric.buildActivity(Activity.class).setup().get());
        final List<Boolean> changes = new ArrayList<>();
        // Only the checked value is recorded, so two clicks leave true then false.
        view.switchListener = (changed, checked) -> changes.add(checked);
        view.performClick();
        assertTrue(view.switchView.isChecked());
        view.performClick();
        assertEquals(List.of(true, false), changes);

        // With checkable off, the third click leaves the switch unchecked and records nothing, so
        // the count stays at 2.
        view.checkable = false;
        view.performClick();
        assertFalse(view.switchView.isChecked());
        assertEquals(2, changes.size());
    }
}
