/*
 * Builds single question cards from JSON maps through QuestionCardFactory, types or clicks in
 * them, and reads back the answer the GraphQL server recorded. The server's answers are loaded
 * from stack.json in setUp before the controller is created, so every request the controller sends
 * during a test is answered from that file. The shared listener writes dismissals and answers to
 * events, and each test compares that list as a whole. answers() drains the main looper before
 * each read, so work posted by a click has run before the recorded answer is fetched.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.facebook.android.maps.model.LatLng;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * PlaceQuestionController binds each kind of card and sends its answer, on the server of
 * src/test/resources/crowdsourcing/stack.json.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceQuestionCardsTest {
    private Activity activity;
    private PlaceQuestionController controller;
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    /** A listener that notes what the cards tell it. */
    private final PlaceQuestionListener listener = new PlaceQuestionListener() {
        @Override
        public void onLocationSelected(String placeId, String locationDesc, LatLng location, CrowdsourcingContext crowdsourcingContext) {
        }

        @Override
        public void onSubmitClicked() {
        }

        @Override
        public void onCancelClicked() {
        }

        @Override
        public void onNextQuestions(GSTModelShape1S0000000 questions) {
        }

        @Override
        public void onCardDismissed(String questionKey) {
            events.add("dismissed " + questionKey);
        }

        @Override
        public void loadQuestions(ListenableFuture loadCardFuture, GSTModelShape1S0000000 question) {
            // The entry uses the model's value under key 242, which in these tests' JSON is the
            // card's key, for example "q5".
            events.add("answered " + question.AA9(242));
        }
    };

    @Before
    public void setUp() throws Exception {
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/crowdsourcing/stack.json"))));
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        controller = new PlaceQuestionController(ServiceLocator.get(activity), new CrowdsourcingContext("g1", "graph_editor"));
    }

    /**
     * Parses the JSON text into plain maps with Jackson, converts them to the question model, and
     * passes the index both in the analytic params and as the card's string key. For example,
     * index 2 gives the key "2". The trailing null is passed through unchanged.
     */
    private CardContainerView bind(String json, int index) throws Exception {
        GSTModelShape1S0000000 question = (GSTModelShape1S0000000) GraphQlExecutor.toModel(new ObjectMapper().readValue(json, Object.class), GSTModelShape1S0000000.class);
        AnalyticParamsBuilder params = new AnalyticParamsBuilder();
        params.index = index;
        return QuestionCardFactory.create(question, "" + index, controller, activity, controller.crowdsourcingContext, listener, null, new AnalyticParams(params));
    }

    /**
     * Idles the main looper and then asks the server for its PlaceQuestionAnswers record with no
     * variables. Each call idles again, so calling it twice in a row reads the same settled state.
     */
    private static Map answers() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        return (Map) GraphQLServer.get().request("PlaceQuestionAnswers", Collections.emptyMap());
    }

    @Test
    public void aYesNoCardSendsTheTypedValueOnceItIsGiven() throws Exception {
        CardContainerView card = bind("{\"242\": \"q5\", \"-1152295237\": \"YES_NO\", \"140\": {\"523\": \"Is it called Cafe?\"},"
                + " \"-1343236664\": {\"523\": \"No, it is called\"}, \"405\": []}", 0);
        YesNoQuestionView view = (YesNoQuestionView) card.contentFrame.getChildAt(0);
        assertEquals("Is it called Cafe?", view.titleView.getText().toString());
        // The JSON has no subtitle entry, so the card hides the subtitle view.
        assertEquals(View.GONE, view.subtitleView.getVisibility());
        assertEquals("No, it is called", view.checkBox.getText().toString());
        FooterButton submit = (FooterButton) card.footers.getChildAt(0);
        // Submit stays disabled until the box is checked and text is typed; both steps come before
        // the check that it has become enabled.
        assertFalse(submit.button.isEnabled());
        view.checkBox.setChecked(true);
        view.inputView.setText("Cafe Blue");
        assertTrue(submit.button.isEnabled());
        submit.button.performClick();
        assertEquals("q5", answers().get("question"));
        assertEquals("Cafe Blue", answers().get("answer"));
        // One entry only: the submit is reported once through loadQuestions, and the card is not
        // dismissed.
        assertEquals(Collections.singletonList("answered q5"), events);
    }

    @Test
    public void aFreeTextCardSendsTheTypedText() throws Exception {
        // Uses index 1, so this card's key is "1".
        CardContainerView card = bind("{\"242\": \"q6\", \"-1152295237\": \"TEXT_ANSWER\", \"140\": {\"523\": \"Its phone number?\"}, \"405\": []}", 1);
        TextAnswerView view = (TextAnswerView) card.contentFrame.getChildAt(0);
        assertEquals("Its phone number?", view.titleView.getText().toString());
        view.inputView.setText("555 0100");
        ((FooterButton) card.footers.getChildAt(0)).button.performClick();
        assertEquals("555 0100", answers().get("answer"));
    }

    @Test
    public void aSuggestionReactsToTheCardAndUsesUpItsAnswer() throws Exception {
        // This CHOICE card has a single option, whose value is "yes".
        CardContainerView card = bind("{\"242\": \"q7\", \"-1152295237\": \"CHOICE\", \"-237869279\": {\"523\": \"Open late?\"},"
                + " \"405\": [{\"376\": \"yes\", \"1152\": {\"523\": \"Yes\"}}]}", 2);
        // The option's button, then the suggestion footer, shown by its label alone.
        assertEquals(2, card.footers.getChildCount());
        FooterButton suggestion = (FooterButton) card.footers.getChildAt(1);
        assertEquals(View.GONE, suggestion.button.getVisibility());
        // The label is clicked rather than the button, because the suggestion's button is hidden.
        suggestion.label.performClick();
        assertEquals("q7", answers().get("reaction"));
        assertEquals(Collections.singletonList("dismissed q7"), events);
        // The card's index is used up: its option sends nothing now.
        ((FooterButton) card.footers.getChildAt(0)).button.performClick();
        assertNull(answers().get("answer"));
    }

    @Test
    public void aTimedCardIsDismissedWhenItsTimeIsUp() throws Exception {
        // The value 1000 under key 103 sets the timer; the later idle of 1100 ms runs past it.
        CardContainerView card = bind("{\"242\": \"q8\", \"-1152295237\": \"CHOICE\", \"103\": 1000, \"405\": []}", 3);
        DefaultContentView view = (DefaultContentView) card.contentFrame.getChildAt(0);
        assertEquals(View.VISIBLE, view.progressBar.getVisibility());
        assertTrue(events.isEmpty());
        // The timer runs once the card is shown.
        activity.setContentView(card);
        // 1100 ms is 100 ms beyond the card's 1000, so the timer's last step has already run when
        // the assertions are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The bar reaches its maximum at the same moment the dismissal is recorded.
        assertEquals(view.progressBar.getMax(), view.progressBar.getProgress());
        assertEquals(Collections.singletonList("dismissed q8"), events);
    }
}
