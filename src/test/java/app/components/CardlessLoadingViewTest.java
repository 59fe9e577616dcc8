/*
 * Robolectric tests for CardlessLoadingView set as an activity's content view and driven by
 * calling its setters as a game host would. Progress, player info, title, terms link and bottom
 * panel are each set, then the shown views are checked after idling the main looper for any
 * animation. gate sets a feature flag true in the injector's gatekeeper store. The card reads
 * these flags when reset, showTitle or showTosLink run, so a gate turned on between two calls
 * changes what the second call shows.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The loading card as a game's host drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardlessLoadingViewTest {
    private Activity activity;
    private CardlessLoadingView card;

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
        this.card = new CardlessLoadingView(this.activity);
        this.activity.setContentView(this.card);
    }

    /**
     * Flags set here stay on for the rest of the test.
     */
    private void gate(long key) {
        ((GatekeeperStore2) ServiceLocator.get(0, 9875, ServiceLocator.get(this.activity))).set(key, true);
    }

    @Test
    public void progressCountsUpToItsPercentOfMax() {
        this.card.setProgressMax(200);
        this.card.setProgress(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 100 of a max of 200 is 50 percent, shown after the count-up animation ends.
        assertEquals("string_7f12137d 50", this.card.loadingViewHolder.percentText.getText().toString());
        this.card.setProgress(40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A lower progress of 40 (20 percent) does not move the shown percent back down from 50.
        assertEquals("string_7f12137d 50", this.card.loadingViewHolder.percentText.getText().toString());
    }

    @Test
    public void withPlayerInfoUnderItsGateTheInfoCardReplacesTheContent() {
        PlayerInfoBuilder builder = new PlayerInfoBuilder();
        builder.playerId = "u7";
        this.card.setPlayerInfo(new PlayerInfo(builder));
        this.card.reset();
        // Without its gate, player info alone does not replace the default content.
        assertEquals(View.VISIBLE, this.card.defaultContentView.getVisibility());
        gate(286633232636239L);
        this.card.reset();
        assertEquals(View.GONE, this.card.defaultContentView.getVisibility());
        assertEquals(View.VISIBLE, this.card.infoCard.getVisibility());
        // The info card's name line shows the player id.
        assertEquals("string_7f122556 u7", this.card.infoCard.nameView.getText().toString());
    }

    @Test
    public void theTitlesPlayButtonStartsTheGameAndTheTermsLinkOpensItsUrl() {
        this.card.setListener2(new StartScreenListener(this.activity));
        this.card.showTitle("Chess");
        ((ViewGroup) this.card.findViewById(R.id.cardless_play_button)).getChildAt(0).performClick();
        // The play button's first child forwards the click to the listener, which sets RESULT_OK
        // on the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(this.activity).getResultCode());
        this.card.showTosLink("Terms", "https://games.example/terms");
        // Without its gate, the terms link stays hidden.
        assertEquals(View.GONE, this.card.tosContainer.getVisibility());
        gate(2306132348275664402L);
        this.card.showTosLink("Terms", "https://games.example/terms");
        this.card.tosContainer.performClick();
        Intent terms = shadowOf(this.activity).getNextStartedActivity();
        // Clicking the terms container starts an activity whose data is the link's URL.
        assertEquals("https://games.example/terms", terms.getDataString());
    }

    @Test
    public void showingTheBottomPanelSlidesTheContentAwayThenShowsTheTitle() {
        gate(286826509900377L);
        this.card.showTitle("Chess");
        this.card.reset();
        // Once the gate is on, the play button stays hidden after reset until the bottom panel
        // shows.
        assertEquals(View.GONE, this.card.findViewById(R.id.cardless_play_button).getVisibility());
        this.card.setBottomPanelVisible(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, this.card.currentView.getVisibility());
        // When the slide ends, the content view is hidden and its translation is back at 0.
        assertEquals(0f, this.card.currentView.getTranslationY(), 0.01f);
        assertEquals(View.VISIBLE, this.card.findViewById(R.id.cardless_play_button).getVisibility());
        assertEquals(View.VISIBLE, this.card.loadingViewHolder.rootView.getVisibility());
    }
}
