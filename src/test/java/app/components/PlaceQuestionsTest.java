/*
 * Loads questions.json into the GraphQL server and drives the graph editor question fetcher one
 * load at a time. Between loads it checks the card store's pending items, cursor and end flag.
 * Every ListenableFuture is awaited by idling the main looper until it completes. The other tests
 * cover the parser on an answer without a page model, the default analytic params, and the pin
 * card's progress indicator and expand animation.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Place question cards on the pages of src/test/resources/crowdsourcing/questions.json.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceQuestionsTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/crowdsourcing/questions.json"))));
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    }

    /**
     * Loops until the future completes, running the main looper's queued work and sleeping 5 ms
     * each round. get() then returns the value or throws ExecutionException if the load failed. A
     * future that never completes makes this loop spin forever.
     */
    private static Object await(ListenableFuture future) throws Exception {
        while (!future.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return future.get();
    }

    private GraphEditorQuestionsFetcher fetcher(String sessionId) {
        // The session id chooses which recorded answer the server gives, "broken" or "s1". The 3
        // is passed through unchanged.
        return new GraphEditorQuestionsFetcher(ServiceLocator.get(activity), sessionId, 3);
    }

    @Test
    public void graphEditorQuestionsComePageByPageUntilAnEmptyPage() throws Exception {
        GraphEditorQuestionsFetcher fetcher = fetcher("s1");
        GraphEditorLoadMoreFunction loadMore = new GraphEditorLoadMoreFunction(fetcher);
        // The first page keeps q1 and q3: q2's type is unknown and the last card has no id.
        assertEquals("q1", ((GSTModelShape1S0000000) await(loadMore.apply(null))).AA9(242));
        // After the first question is handed out, the store still holds two pending items and the
        // cursor c1 from the page.
        assertEquals(2, fetcher.cardStore.pendingItems.size());
        assertEquals("c1", fetcher.cardStore.endCursor);
        assertEquals("q3", ((GSTModelShape1S0000000) await(loadMore.apply(null))).AA9(242));
        // The next page, asked after cursor c1, is empty: the questions end.
        assertNull(await(loadMore.apply(null)));
        assertTrue(fetcher.cardStore.endReached);
        // Once endReached is set, asking again still resolves to null.
        assertNull(await(loadMore.apply(null)));
    }

    @Test
    public void aFailedPageFailsTheLoadAndAnUnreadableAnswerEndsIt() throws Exception {
        try {
            // The "broken" session gets a failing answer, and await rethrows it. If no failure
            // comes, the AssertionError is not an ExecutionException, so it escapes the catch and
            // fails the test.
            await(new GraphEditorLoadMoreFunction(fetcher("broken")).apply(null));
            throw new AssertionError("no failure");
        } catch (ExecutionException expected) {
        }
        // An answer without the page model resolves to no question, the store untouched.
        GraphEditorQuestionsFetcher fetcher = fetcher("s1");
        assertNull(await(new QuestionCardsParser(fetcher).apply(null)));
        assertEquals(0, fetcher.cardStore.pendingItems.size());
    }

    @Test
    public void theDefaultAnalyticParamsAreAllUnset() {
        // -1 marks every unset field: the type code, the index and the count.
        AnalyticParams params = new AnalyticParamsHolder().getAnalyticParams();
        assertEquals(-1, params.typeCode);
        assertEquals(-1, params.index);
        assertEquals(-1, params.count);
    }

    @Test
    public void aCardShowsProgressUntilItsContentAndExpandsStepByStep() {
        // With the argument 1, the left margin asserted below equals one stepWidth.
        PinCardView card = new PinCardView(activity, 1);
        assertEquals(View.VISIBLE, card.progressIndicator.getVisibility());
        int step = card.stepWidth;
        assertEquals(step, ((FrameLayout.LayoutParams) card.getLayoutParams()).leftMargin);
        TextView content = new TextView(activity);
        // Setting content hides the progress indicator and puts the content in as child 0.
        card.setContentView(content, 300);
        assertEquals(View.GONE, card.progressIndicator.getVisibility());
        assertEquals(content, card.getChildAt(0));
        card.setContentHeight(100);
        // The animation moves the top margin from 2 * step to 0 and the height from 100 to 300. At
        // time 0.5 this gives a margin of 2 * step + (0 − 2 * step) × 0.5 = step and a height of
        // 100 + 200 × 0.5 = 200, and the content's alpha is 0.5.
        CardExpandAnimation animation = new CardExpandAnimation(card, 2 * step, 0, 100, 300, ImmutableList.of(content));
        animation.applyTransformation(0.5f, new Transformation());
        assertEquals(step, ((FrameLayout.LayoutParams) card.getLayoutParams()).topMargin);
        assertEquals(200, card.cardHeight);
        assertEquals(0.5f, content.getAlpha(), 0.001f);
    }
}
