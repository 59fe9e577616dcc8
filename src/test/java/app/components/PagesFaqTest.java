/*
 * Drives the page FAQ list and the FAQ reorder screen inside FragmentHostActivity under
 * Robolectric, against a GraphQLServer reloaded from faq.json before each test. Some tests
 * overwrite that data with inline JSON. host builds and idles the activity, and fragment reads the
 * screen in the content container. posted subscribes to the FAQ bus so a test can count the events
 * a screen sends. List contents are checked as row texts, and reorder state through the adapter's
 * question list.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.server.GraphQLServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The page FAQ screens on the data of src/test/resources/pages/faq.json.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesFaqTest {
    private static final String DATA = "src/test/resources/pages/faq.json";

    @Before
    public void loadData() throws Exception {
        // Reloaded before every test because several tests load their own answers over it.
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get(DATA))));
    }

    /** The events of the class that the FAQ's bus carries from now on. */
    static List<Event> posted(final Class type) {
        // Only events posted after registration are collected; the bus fills the list as they
        // arrive.
        final List<Event> seen = new ArrayList<>();
        FaqStore.get(ServiceLocator.get(RuntimeEnvironment.getApplication())).register(new EventSubscriber() {
            @Override
            public Class getEventClass() {
                return type;
            }

            @Override
            public void onEvent(Event event) {
                seen.add(event);
            }
        });
        return seen;
    }

    static ActivityController<FragmentHostActivity> host(Intent intent) {
        ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        // Idling lets the first server answer reach the fragment before a test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class);
    }

    static Fragment fragment(ActivityController<FragmentHostActivity> controller) {
        return controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static FaqFragment openFaq(long pageId, boolean visitor) throws Exception {
        // The host shows the class named here; the page id goes in as a long, and the visitor flag
        // goes under a key from StringConstants.
        Start.hostFragmentClass(FaqFragment.class.getName());
        return (FaqFragment) fragment(host(intent().putExtra("ExtraObjectsMethodsForWeb_4", pageId)
                .putExtra(StringConstants.getConstString(2), visitor)));
    }

    private static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is a TextView; question rows show the question and the answer on two lines.
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void faqListShowsAdminsTheComposerQuestionsAndUpsell() throws Exception {
        FaqFragment faq = openFaq(42, false);
        List<String> rows = rows((ViewGroup) faq.findViewById(R.id.faq_list));
        // Page 42 seen by an admin gives five rows in all: the composer row first, then the
        // questions, and the upsell last.
        assertEquals(5, rows.size());
        assertEquals("Write a new question", rows.get(0));
        assertEquals("When are you open?\nEvery day from 9 to 5.", rows.get(1));
        assertEquals("Answer the questions your visitors ask most", rows.get(4));
        assertEquals(View.VISIBLE, faq.findViewById(R.id.faq_list).getVisibility());
        assertEquals(View.GONE, faq.findViewById(R.id.faq_progress_view).getVisibility());
        // The title bar is fetched from the service locator, and the FAQ screen is expected to
        // have set its title.
        TitleBarView titleBar = (TitleBarView) ((ProviderHandle) ServiceLocator.getService(0, 10182, ServiceLocator.get(faq.getContext()))).get();
        assertEquals("string_7f1210b9", titleBar.titleView.getText().toString());
    }

    @Test
    public void faqListRowsFollowPermissionsAndQuestions() throws Exception {
        // An admin with no questions gets only the null-state row; a visitor the visitor upsell.
        assertEquals(List.of("No questions yet"), rows((ViewGroup) openFaq(7, false).findViewById(R.id.faq_list)));
        assertEquals(List.of("Is parking free?\nYes, behind the shop.", "Ask this page a question"), rows((ViewGroup) openFaq(43, true).findViewById(R.id.faq_list)));
    }

    @Test
    public void faqListReloadsOnEachFaqEvent() throws Exception {
        FaqFragment faq = openFaq(7, false);
        FaqEvent[] events = {new UpsellStateChangedEvent(), new ComposerStateChangedEvent(), new QuestionChangedEvent(), new ReorderFaqEvent(), new AdminStateChangedEvent()};
        for (FaqEvent event : events) {
            String title = event.getClass().getSimpleName();
            // Before each event the server answer is swapped for one whose only question is titled
            // after the event class, so row 1 shows which event caused the latest reload.
            GraphQLServer.get().load("{\"queries\": {\"PageFaqQuery\": [{\"response\": {\"1047\": {\"522\": [\"ADMINISTER\"], \"376\": {\"242\": \"f\", \"205\": [{\"189\": \"" + title + "\", \"188\": \"b\"}]}}}}]}}");
            FaqStore.get(ServiceLocator.get(faq.getContext())).post(event);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(title + "\nb", rows((ViewGroup) faq.findViewById(R.id.faq_list)).get(1));
        }
    }

    @Test
    public void faqListNeedsAPageIdAndAFaqId() throws Exception {
        try {
            // A negative page id is refused with IllegalArgumentException while the screen is
            // built.
            openFaq(-1, false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // An answer without a FAQ id only toasts the error; the list keeps loading.
        GraphQLServer.get().load("{\"queries\": {\"PageFaqQuery\": [{\"response\": {\"1047\": {\"376\": {}}}}]}}");
        FaqFragment faq = openFaq(42, false);
        assertEquals("string_7f1210af", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, faq.findViewById(R.id.faq_progress_view).getVisibility());
        assertEquals(View.GONE, faq.findViewById(R.id.faq_list).getVisibility());
    }

    private static ReorderFaqFragment openReorder(ActivityController<FragmentHostActivity> controller) {
        return (ReorderFaqFragment) fragment(controller);
    }

    /** Presses the drag handle of row from and moves the finger onto row to, as a user does. */
    private static void drag(ReorderFaqFragment reorder, int from, int to) {
        ViewGroup list = (ViewGroup) reorder.findViewById(R.id.faq_reorder_list);
        View row = list.getChildAt(from);
        View handle = row.findViewById(R.id.faq_question_row_drag_handle);
        // Centre of the drag handle in the list's coordinates: the row's offset in the list plus
        // the handle's offset in the row.
        float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move and the release land 1 px below the top of the target row, and all three events
        // share one timestamp.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, list.getChildAt(to).getTop() + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, list.getChildAt(to).getTop() + 1, 0));
    }

    private static List<String> questionIds(ReorderFaqFragment reorder) {
        List<String> ids = new ArrayList<>();
        for (Object question : reorder.adapter.questions) {
            // Reads the adapter's own question order, not the rows on screen, taking the string at
            // key 242 of each question model.
            ids.add(((com.facebook.graphservice.modelutil.GSTModelShape1S0000000) question).getString(242));
        }
        return ids;
    }

    @Test
    public void reorderDragsAQuestionAndSavesTheOrderOnPause() {
        // Subscribes before the screen opens so the save event is not missed.
        List<Event> saved = posted(ReorderFaqEvent.class);
        ActivityController<FragmentHostActivity> controller = host(intent().putExtra("target_fragment", 437).putExtra("ExtraObjectsMethodsForWeb_4", "42"));
        ReorderFaqFragment reorder = openReorder(controller);
        // Dragging row 0 onto row 2 moves q1 to the end, giving q2, q3, q1.
        drag(reorder, 0, 2);
        assertEquals(List.of("q2", "q3", "q1"), questionIds(reorder));
        assertEquals("Can I pay by card?", ((TextView) ((ViewGroup) reorder.findViewById(R.id.faq_reorder_list)).getChildAt(1).findViewById(R.id.faq_question_row_title)).getText().toString());
        // Pausing saves the new order; one ReorderFaqEvent shows the accepted save.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        // The server takes only the order q2, q3, q1 from the viewer u1.
        assertEquals(1, saved.size());
    }

    @Test
    public void reorderIsNotSavedForVisitorsOrWhenRefused() {
        List<Event> saved = posted(ReorderFaqEvent.class);
        ActivityController<FragmentHostActivity> refused = host(intent().putExtra("target_fragment", 437).putExtra("ExtraObjectsMethodsForWeb_4", "42"));
        // Dropping row 0 on row 1 gives q2, q1, q3, an order the server does not take for page 42.
        drag(openReorder(refused), 0, 1);
        refused.pause();
        // The server would take any order of page 43's FAQ, but its viewer is no admin.
        host(intent().putExtra("target_fragment", 437).putExtra("ExtraObjectsMethodsForWeb_4", "43")).pause();
        shadowOf(Looper.getMainLooper()).idle();
        // Neither the refused save nor the visitor's pause posts an event, and the refused order
        // stays in the adapter.
        assertEquals(0, saved.size());
        assertEquals(List.of("q2", "q1", "q3"), questionIds(openReorder(refused)));
    }

    @Test
    public void reorderShowsAFailedLoadAndReloads() {
        // With empty data the load fails and the flipper shows its third child. Loading an answer
        // and pressing the save button reloads, which shows the list child with q5.
        GraphQLServer.get().load("{}");
        ReorderFaqFragment reorder = openReorder(host(intent().putExtra("target_fragment", 437).putExtra("ExtraObjectsMethodsForWeb_4", "7")));
        assertEquals(2, reorder.flipper.getDisplayedChild());
        GraphQLServer.get().load("{\"queries\": {\"PageFaqQuery\": [{\"response\": {\"1047\": {\"376\": {\"242\": \"f\", \"205\": [{\"242\": \"q5\"}]}}}}]}}");
        reorder.findViewById(R.id.faq_reorder_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reorder.flipper.getDisplayedChild());
        assertEquals(List.of("q5"), questionIds(reorder));
    }
}
