/*
 * Drives the game start screen view over a game context that the activity's locator hands out.
 * Setup fills that context's draft, and each test sets the primary list and refreshes the game
 * before building the view. A non-empty list shows the details panel, while an empty one shows
 * loading progress. A gatekeeper flag swaps the panel for a shared loading indicator with a
 * progress ring.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start screen over the current game (GameContext2), as its overlay shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStartScreenViewTest {
    private Activity activity;
    private GameContext2 game;
    private GameStartScreenView view;

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The test fills the draft of the instance the locator hands out, and the view is expected
        // to read that same instance.
        this.game = (GameContext2) ServiceLocator.get(0, 49160, ServiceLocator.get(this.activity));
        this.game.draft.gameName = "Chess";
        this.game.draft.developerName = "Dev Studio";
        this.game.draft.description = "Terms apply";
        this.game.draft.uri = Uri.parse("https://games.example/terms");
        this.game.draft.category = "Board";
    }

    /**
     * The game is refreshed before the view exists, so the view's own refresh sees the new draft.
     */
    private void show(ImmutableList items) {
        this.game.draft.primaryList = items;
        this.game.refresh();
        this.view = new GameStartScreenView(this.activity);
        this.view.setListener(new StartScreenListener(this.activity));
        this.activity.setContentView(this.view);
        this.view.refresh();
    }

    private List<String> panelTexts() {
        List<String> texts = new ArrayList<>();
        collect(this.view.findViewById(R.id.start_screen_bottom_panel), texts);
        return texts;
    }

    /**
     * Text views are collected in depth-first child order; other views are skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private View panelChild(int index) {
        return ((ViewGroup) ((ViewGroup) this.view.findViewById(R.id.start_screen_bottom_panel)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void thePanelShowsTheGameAndPlayStartsItFromTheHost() {
        // A non-empty primary list gives the details panel rather than loading progress.
        show(ImmutableList.of("intro"));
        assertEquals(List.of("Chess", "Dev Studio", "Terms apply", "Instant Games", "Play"), panelTexts());
        panelChild(2).performClick();
        Intent terms = shadowOf(this.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://games.example/terms", terms.getDataString());
        // The terms link opens the draft URI with ACTION_VIEW and a click source extra.
        assertEquals("fb_instant_games_tos_screen", terms.getStringExtra("iab_click_source"));
        panelChild(4).performClick();
        // Play returns RESULT_OK to the host activity and finishes it.
        assertEquals(Activity.RESULT_OK, shadowOf(this.activity).getResultCode());
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void whileLoadingTheProgressOnlyMovesForwardUpToAHundred() {
        // An empty primary list puts the screen in its loading state.
        show(ImmutableList.of());
        this.view.setProgress(45);
        // The lower value 30 is ignored, so the text still shows 45.
        this.view.setProgress(30);
        assertTrue(panelTexts().contains("string_7f12137d 45"));
        assertTrue(panelTexts().contains("Board"));
        // A value past 100 is capped, so 150 shows as 100.
        this.view.setProgress(150);
        assertTrue(panelTexts().contains("string_7f12137d 100"));
    }

    @Test
    public void progressBeforeTheGameIsKnownShowsNothingYet() {
        // No game refresh or listener is set, so progress has no game to attach to.
        this.view = new GameStartScreenView(this.activity);
        this.activity.setContentView(this.view);
        this.view.setProgress(45);
        this.view.resetToComplete();
        // Once reset to complete, the loading view is gone.
        assertEquals(View.GONE, this.view.loadingViewHolder.rootView.getVisibility());
    }

    @Test
    public void underTheGateTheSharedLoadingIndicatorShowsAndCompletes() {
        ((GatekeeperStore2) ServiceLocator.get(0, 9875, ServiceLocator.get(this.activity))).set(286826511407727L, true);
        show(ImmutableList.of());
        assertEquals(View.VISIBLE, this.view.loadingViewHolder.rootView.getVisibility());
        assertEquals(View.GONE, this.view.findViewById(R.id.start_screen_bottom_panel).getVisibility());
        // The status line of the shared indicator shows the game's category.
        assertEquals("Board", this.view.loadingViewHolder.statusText.getText().toString());
        this.view.setProgress(100);
        assertEquals("string_7f12137d 100", this.view.loadingViewHolder.percentText.getText().toString());
        // Full progress sweeps the whole ring: 100 gives 360 degrees.
        assertEquals(360f, this.view.loadingViewHolder.progressIndicator.sweepAngle, 0.01f);
    }

    @Test
    public void theRingEndsAtTheLatestProgressWhenAnEarlierFillIsStillRunning() {
        ((GatekeeperStore2) ServiceLocator.get(0, 9875, ServiceLocator.get(this.activity))).set(286826511407727L, true);
        show(ImmutableList.of());
        this.view.setProgress(80);
        this.view.setProgress(85);
        // Advancing the clock by three seconds lets the running fill animation end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The ring ends at the latest value: 85 gives 85 × 3.6 = 306 degrees, not the 288 of 80.
        assertEquals(306f, this.view.loadingViewHolder.progressIndicator.sweepAngle, 0.01f);
    }
}
