/*
 * Runs GraphEditorStackView inside an FbFragmentActivity against canned GraphQL pages, with
 * RecordingSheet taking the place of the question sheet to capture loading, error and retry calls.
 * The session id given to initialize selects which pages are served. The tests cover showing the
 * top question with its option buttons, sending one answer per card, and retrying after a failed
 * first page. They also cover a card that fails to build, which is replaced by a network issue
 * card whose retry drops the connectivity receiver. waitFor pumps the main looper and fails the
 * test if its condition never holds.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.server.GraphQLServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The graph editor's question stack on the pages of src/test/resources/crowdsourcing/stack.json.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphEditorStackTest {
    private Activity activity;

    /** A sheet that remembers what it was asked to show. */
    static final class RecordingSheet implements QuestionSheet {
        /**
         * Each field holds only the latest call: show and hide toggle loading, and showError keeps
         * the message and its retry listener so the test can invoke the retry.
         */
        boolean loading;
        String error;
        View.OnClickListener retry;

        @Override
        public void showLoading() {
            this.loading = true;
        }

        @Override
        public void hideLoading() {
            this.loading = false;
        }

        @Override
        public void showError(String message, View.OnClickListener retryListener) {
            this.error = message;
            this.retry = retryListener;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Loads the canned pages before each test so every stack reads the same answers.
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/crowdsourcing/stack.json"))));
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    }

    /**
     * Runs up to 1000 rounds of idling the main looper and sleeping 5 ms, about five seconds, then
     * asserts the condition so that a timeout fails here.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The card shown on top of the stack, or null while it loads. */
    private static CardContainerView topCard(AbstractQuestionStackView stack) {
        // Reads the header of the top card; a header that is not a CardContainerView, such as a
        // network issue card, also counts as no card.
        if (stack.cardViews.isEmpty()) {
            return null;
        }
        View content = AbstractQuestionStackView.getCardFromTop(stack, 0).headerView;
        return content instanceof CardContainerView ? (CardContainerView) content : null;
    }

    private GraphEditorStackView stack(String sessionId, RecordingSheet sheet) {
        GraphEditorStackView stack = new GraphEditorStackView(activity);
        // Attaches the stack to the activity's window before initialize starts loading.
        activity.setContentView(stack);
        stack.initialize(sessionId, sheet);
        return stack;
    }

    @Test
    public void theStackShowsOneQuestionAtATimeAndSendsEachAnswer() throws Exception {
        RecordingSheet sheet = new RecordingSheet();
        GraphEditorStackView stack = stack("g1", sheet);
        // The sheet shows loading as soon as initialize runs and hides it once the first card
        // appears.
        assertTrue(sheet.loading);
        waitFor(() -> topCard(stack) != null);
        assertEquals(false, sheet.loading);
        // Two questions and the end card: three stacked cards, the top one showing q1.
        assertEquals(3, stack.getChildCount());
        CardContainerView card = topCard(stack);
        DefaultContentView content = (DefaultContentView) card.contentFrame.getChildAt(0);
        assertEquals("Is Cafe open on Sundays?", content.questionView.getText().toString());
        assertEquals("Cafe", content.nameView.getText().toString());
        assertEquals("Bakery", content.subtitleView.getText().toString());
        // One button per option, then the suggestion footer.
        assertEquals(3, card.footers.getChildCount());
        FooterButton yes = (FooterButton) card.footers.getChildAt(0);
        assertEquals("Yes", yes.button.getText().toString());

        // The first tap sends the answer and moves the stack on.
        yes.button.performClick();
        // A second tap on the same card sends nothing more.
        yes.button.performClick();
        // Waits until a different card is on top, so the answered card has left the stack.
        waitFor(() -> topCard(stack) != null && topCard(stack) != card);
        // Reads what the server received for the answer mutation: question q1 with answer yes.
        Map answers = (Map) GraphQLServer.get().request("PlaceQuestionAnswers", Collections.emptyMap());
        assertEquals("q1", answers.get("question"));
        assertEquals("yes", answers.get("answer"));
        TextAnswerView next = (TextAnswerView) topCard(stack).contentFrame.getChildAt(0);
        assertEquals("What is Cafe's phone number?", next.titleView.getText().toString());
        // One card fewer remains: the phone-number question and the end card.
        assertEquals(2, stack.getChildCount());
    }

    @Test
    public void aFailedFirstPageShowsAnErrorWhoseRetryLoadsTheQuestions() throws Exception {
        RecordingSheet sheet = new RecordingSheet();
        GraphEditorStackView stack = stack("down", sheet);
        waitFor(() -> sheet.error != null);
        // A failed first page adds no cards to the stack.
        assertEquals(0, stack.getChildCount());
        // The network is back: the retry asks again and the questions come.
        stack.sessionId = "g1";
        // Invokes the retry listener that showError captured, passing a null view; it loads again
        // with the stack's current session id.
        sheet.retry.onClick(null);
        waitFor(() -> topCard(stack) != null);
        assertNotNull(topCard(stack));
    }

    @Test
    public void aCardThatCannotBeBuiltGivesWayToTheNetworkIssueCard() throws Exception {
        // q9's street points are not a list of points: its card fails to load.
        GraphEditorStackView stack = stack("bad", new RecordingSheet());
        // Waits until the first card's header is a NetworkIssueCardView, which takes the place of
        // the card that failed to build.
        waitFor(() -> !stack.cardViews.isEmpty() && ((PinCardView) stack.cardViews.get(0)).headerView instanceof NetworkIssueCardView);
        NetworkIssueCardView card = (NetworkIssueCardView) ((PinCardView) stack.cardViews.get(0)).headerView;
        assertEquals(activity.getString(R.string.question_network_title), ((CardTextView) card.findViewById(R.id.network_card_title)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.network_card_retry).getVisibility());
        // While the issue card is shown the stack holds a connectivity receiver, and tapping retry
        // removes it.
        assertNotNull(stack.connectivityReceiver);
        card.findViewById(R.id.network_card_retry).performClick();
        assertNull(stack.connectivityReceiver);
    }
}
