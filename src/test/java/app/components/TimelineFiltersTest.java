package app.components;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;

import com.facebook.litho.LithoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The timeline filter bar's "all filters" button, mounted in a LithoView as litho shows a component.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineFiltersTest {
    @Test
    public void buttonCountsTheFiltersSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AllFiltersButtonComponent component = new AllFiltersButtonComponent(activity);
        component.dateFilter = new DateFilter();
        component.typeFilter = new FilterHolder(new FilterHeader());
        component.sortFilter = new SortFilter();

        LithoView view = LithoView.A01(activity, component, false);

        assertEquals("All filters (3)", ((Button) view.getChildAt(0)).getText().toString());
    }
}
