/*
 * Runs the place question stack against a fake GraphQL server, building each stack with parsed
 * question models. The stack then loads its first card, and a test taps an answer and waits for
 * the next card or the end card. Waiting alternates main-looper idling with short sleeps until a
 * condition holds or about five seconds pass. The end card's content depends on the user's opt-in
 * status, which comes from the server data.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.graphql.enums.GraphQLCrowdsourcingOptInStatus;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The place question list stack (FeatherStackView) on src/test/resources/crowdsourcing/feather.json.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatherStackTest {
    /**
     * Question q1 with its prompt text and two options labelled Yes and Skip. One test derives a
     * second question from it by string replacement.
     */
    private static final String QUESTION = "{\"242\": \"q1\", \"-1152295237\": \"CHOICE\","
            + " \"-237869279\": {\"523\": \"Does Cafe have wifi?\"},"
            + " \"405\": [{\"376\": \"yes\", \"1152\": {\"523\": \"Yes\"}}, {\"376\": \"skip\", \"1152\": {\"523\": \"Skip\"}}]}";
    private Activity activity;
    /**
     * Set by the stack's onSuggestEditsDone callback, so a test can see the callback ran.
     */
    private boolean done;

    @Before
    public void setUp() throws Exception {
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/crowdsourcing/feather.json"))));
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    }

    /**
     * Makes up to 1000 rounds of idle plus a 5 ms sleep, so roughly five seconds at most. Sleeping
     * lets work on other threads advance between idles. The final assert makes a timeout fail the
     * test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns null for an empty stack. Otherwise it returns the header view of the card at
     * position 0 from the top.
     */
    private static View top(AbstractQuestionStackView stack) {
        return stack.cardViews.isEmpty() ? null : AbstractQuestionStackView.getCardFromTop(stack, 0).headerView;
    }

    /**
     * Collects the text of every TextView in the tree, depth first in child order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Returns the first Button whose text equals the given text exactly, searching depth first, or
     * null if none matches.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A stack of the given questions, the first of them shown. */
    private FeatherStackView stack(String... questions) throws Exception {
        FeatherStackView stack = new FeatherStackView(activity);
        // Flushes work the constructor posted before the test overwrites the stack's fields.
        shadowOf(Looper.getMainLooper()).idle();
        CrowdsourcingContext context = new CrowdsourcingContext("place_feed", "android_feather");
        stack.crowdsourcingContext = context;
        stack.sessionId = "p1";
        stack.placeId = "p1";
        // Every field is set before the stack is attached and reset, because reset starts loading
        // the first card with them.
        stack.queryExecutor = new PlaceQuestionController(ServiceLocator.get(activity), context);
        stack.onSuggestEditsDone = () -> done = true;
        for (String question : questions) {
            // Each JSON string is parsed into plain maps and lists, then converted into the model
            // type the stack holds.
            stack.cardList.add(GraphQlExecutor.toModel(new ObjectMapper().readValue(question, Object.class), GSTModelShape1S0000000.class));
        }
        activity.setContentView(stack);
        stack.reset();
        // Reset is asynchronous. The first question is showing only once the top view is a card
        // container.
        waitFor(() -> top(stack) instanceof CardContainerView);
        assertTrue(texts(top(stack)).contains("Does Cafe have wifi?"));
        return stack;
    }

    /** A stack of one question, answered: its end card comes up. */
    private FeatherStackView answeredStack() throws Exception {
        FeatherStackView stack = stack(QUESTION);
        // Answering the only question leaves nothing in the list, so the end card follows.
        button(top(stack), "Yes").performClick();
        waitFor(() -> top(stack) instanceof EndCardView);
        return stack;
    }

    @Test
    public void aUserNotOptedInIsOfferedNearbyQuestionsAtTheEnd() throws Exception {
        FeatherStackView stack = answeredStack();
        assertTrue(texts(top(stack)).contains(activity.getString(R.string.question_upsell_title)));
        Button optIn = button(top(stack), activity.getString(R.string.question_upsell_button));
        optIn.performClick();
        assertFalse(optIn.isEnabled());
        // Opting in disables the button and stores OPTED_IN. It also makes the upsell interstitial
        // ineligible and fires the done callback.
        assertEquals(GraphQLCrowdsourcingOptInStatus.OPTED_IN, stack.cardsStore.optInStatus);
        assertEquals(InterstitialStates.INELIGIBLE, stack.interstitialManager.getState(UpsellInterstitial.TRIGGER));
        assertTrue(done);
    }

    @Test
    public void anOptedInUserIsAskedToSuggestEdits() throws Exception {
        // Replaces the server data with a query response reading OPTED_IN and an empty
        // SubmitAnswerMutation response, so the end card offers edits rather than opt-in.
        GraphQLServer.get().load("{\"queries\": {\"GQSQStringShape0S0000000_0_142\": [{\"response\": {\"-965033536\": \"OPTED_IN\"}}]},"
                + " \"mutations\": {\"SubmitAnswerMutation\": [{\"response\": {}}]}}");
        FeatherStackView stack = answeredStack();
        assertTrue(texts(top(stack)).contains(activity.getString(R.string.question_end_title)));
        button(top(stack), activity.getString(R.string.question_end_button)).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The link carries the place id p1. Its entry point begins with the context's
        // "android_feather" name.
        assertEquals("fb://suggest_edits/p1?entry_point=android_feather_suggest_edits_upsell", opened.getDataString());
    }

    @Test
    public void aQuestionWhoseIdsAreNotAllAnsweredComesNext() throws Exception {
        // The second question differs in id, text, and an extra array field inserted before its
        // options.
        FeatherStackView stack = stack(QUESTION, QUESTION.replace("q1", "q2").replace("wifi", "parking").replace("\"405\"", "\"406\": [\"5\"], \"405\""));
        View first = top(stack);
        button(first, "Yes").performClick();
        // Comparing with the first view makes sure a new card came up, not the old one still on
        // top.
        waitFor(() -> top(stack) != first && top(stack) instanceof CardContainerView);
        assertTrue(texts(top(stack)).contains("Does Cafe have parking?"));
    }

    @Test
    public void cardStatesFollowTheQuestionList() {
        // Nothing is reset here; only the list size decides these states, so plain objects are
        // enough.
        FeatherStackView stack = new FeatherStackView(activity);
        // With an empty list, index 0 is the empty end. With two items, index 1 is a card, index 2
        // is the end with data, and index 3 is out of range.
        assertEquals(Constants2.CARD_END_EMPTY, FeatherStackView.getCardStateForIndex(stack, 0));
        stack.cardList.add(new Object());
        stack.cardList.add(new Object());
        assertEquals(Constants2.CARD_PRESENT, FeatherStackView.getCardStateForIndex(stack, 1));
        assertEquals(Constants2.CARD_END_WITH_DATA, FeatherStackView.getCardStateForIndex(stack, 2));
        assertEquals(Constants2.CARD_OUT_OF_RANGE, FeatherStackView.getCardStateForIndex(stack, 3));
    }
}
