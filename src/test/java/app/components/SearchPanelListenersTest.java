/*
 * Drives the search panel's listeners through a real edit text under Robolectric. Typing copies
 * the query into the controller's search state and decides whether a problem report is needed.
 * Each change in that decision is published as a BooleanHolder event, which the test collects.
 * Editor actions and clicks then hide or show the text's cursor.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search panel's listeners (SearchTextWatcher4, SearchEditorActionListener,
 * ShowCursorClickListener) on a SearchPanelView and its controller.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPanelListenersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SearchPanelController controller = new SearchPanelController();
    /**
     * Values of the BooleanHolder events in the order they were posted, so the list reads as a
     * history of report decisions.
     */
    private final List<Boolean> posted = new ArrayList<>();

    /**
     * Each call replaces the controller's panel and reporter, subscribes to BooleanHolder events
     * on the reporter's cache, and attaches the text watcher. A test that needs a search state
     * sets it before calling this.
     */
    private SearchEditText2 panelText() {
        this.controller.searchPanel = new SearchPanelView(this.activity);
        this.controller.reporter = AdInterfacesDataController.create(ServiceLocator.get(this.activity));
        this.controller.reporter.cache.register(new EventSubscriber() {
            @Override
            public Class getEventClass() {
                return BooleanHolder.class;
            }

            @Override
            public void onEvent(Event event) {
                posted.add(((BooleanHolder) event).value);
            }
        });
        SearchEditText2 text = this.controller.searchPanel.searchEditText;
        text.addTextChangedListener(new SearchTextWatcher4(this.controller));
        return text;
    }

    @Test
    public void typedQueryGoesToTheStateAndDecidesTheProblemReport() {
        this.controller.searchState = new SearchPanelState();
        SearchEditText2 text = panelText();

        // A non-blank query is copied into the state and marks the report as needed.
        text.setText("running shoes");
        assertEquals("running shoes", this.controller.searchState.query);
        assertTrue(this.controller.reportNeeded);

        // Emptied (or blank) text holds the report back; text again frees it.
        text.setText("  ");
        assertFalse(this.controller.reportNeeded);
        // Blank text subscribes REPORT_A_PROBLEM on the reporter; the next non-blank text empties
        // that list again.
        assertTrue(this.controller.reporter.SubscribedArray.contains(ReportActionType.REPORT_A_PROBLEM));
        text.setText("boots");
        assertTrue(this.controller.reporter.SubscribedArray.isEmpty());
        // Three edits give only two events: none for the first text, false for the blank one and
        // true for "boots".
        assertEquals("[false, true]", this.posted.toString());
    }

    @Test
    public void withoutAStateEditsAreNotReported() {
        SearchEditText2 text = panelText();
        // Without a search state, the watcher leaves searchState null, sets no report flag and
        // posts nothing.
        text.setText("running shoes");
        assertNull(this.controller.searchState);
        assertFalse(this.controller.reportNeeded);
        assertTrue(this.posted.isEmpty());
    }

    @Test
    public void doneHidesTheCursorAndAClickBringsItBack() {
        SearchEditText2 text = panelText();
        // Both listeners are attached here because panelText only adds the text watcher.
        text.setOnEditorActionListener(new SearchEditorActionListener(this.controller));
        this.controller.searchPanel.setOnClickListener(new ShowCursorClickListener(this.controller));

        // Another action leaves the cursor; Done hides it.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(text.isCursorVisible());
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(text.isCursorVisible());

        text.performClick();
        assertTrue(text.isCursorVisible());
    }
}
