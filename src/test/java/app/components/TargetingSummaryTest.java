/*
 * Checks the summary tip that the targeting row shows. The tip helper puts a targeting view into a
 * fresh activity and clicks the summary listener with the given summary model. It then takes the
 * text of the latest popup window and checks that its link span covers the learn-more text.
 * Clicking that span must start an activity on the span's URL, and the helper returns the whole
 * shown text. The entry helper builds one summary line from a label and its values.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The targeting row's summary tip (TargetingSummaryClickListener) on a targeting view in a window.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetingSummaryTest {
    /**
     * Puts the label and the value list under the two keys that the summary reader uses for an
     * entry.
     */
    private static GSTModelShape1S0000000 entry(String label, String... values) {
        Map<Object, Object> fields = new HashMap<>();
        fields.put(1874684019, label);
        fields.put(1707117674, ImmutableList.copyOf(values));
        return new GSTModelShape1S0000000(fields);
    }

    private static String tip(GSTModelShape1S0000000 summary) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdInterfacesBaseTargetingViewController controller = new AdInterfacesBaseTargetingViewController();
        controller.controllerView = new TargetingView(activity);
        controller.linkHelper = new LinkHandler();
        // Setting the view as content attaches it to a window, which a popup anchored on it needs
        // in order to show.
        activity.setContentView(controller.controllerView);
        new TargetingSummaryClickListener(controller, summary).onClick(controller.controllerView);
        // Robolectric records the last popup shown; its content view is the tip's TextView.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView text = (TextView) popup.getContentView();
        Spanned shown = (Spanned) text.getText();
        // The learn-more link opens the help page.
        LinkSpan link = shown.getSpans(0, shown.length(), LinkSpan.class)[0];
        assertEquals("string_7f12019e", shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString());
        link.onClick(text);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent's data string is exactly the URL the span holds.
        assertEquals(link.url, opened.getDataString());
        return shown.toString();
    }

    @Test
    public void summaryTipListsTheTargetingEntries() {
        Map<Object, Object> fields = new HashMap<>();
        // Values are joined with commas and a final "and": three values give "Lyon, Paris and
        // Nice", two give "18 and 65", and one gives just "French". The "Interests" entry has no
        // values and is left out of the text.
        fields.put(-253474258, ImmutableList.of(entry("Age", "18", "65"), entry("Places", "Lyon", "Paris", "Nice"),
                entry("Interests"), entry("Language", "French")));
        assertEquals("string_7f12019c\n\nstring_7f12019d\n\nAge: 18 and 65\nPlaces: Lyon, Paris and Nice\nLanguage: French\n\n"
                + "string_7f12019f string_7f12019e", tip(new GSTModelShape1S0000000(fields)));
    }

    @Test
    public void summaryTipWithoutEntriesIsTitleAndBody() {
        Map<Object, Object> fields = new HashMap<>();
        fields.put(-253474258, ImmutableList.of());
        // With an empty list the entry block and its blank lines are dropped, leaving the title,
        // one newline, then the body and the link.
        assertEquals("string_7f12019c\nstring_7f12019f string_7f12019e", tip(new GSTModelShape1S0000000(fields)));
    }
}
