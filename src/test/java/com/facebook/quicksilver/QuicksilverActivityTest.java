/*
 * Puts a GameFragment inside a QuicksilverActivity and drives it through FragmentActionHandler,
 * GameUriCallable and GameReadyChecker. Meanwhile it edits the GameContext2 that the
 * ServiceLocator returns for the activity. The tests check the scripts sent to the fragment's
 * WebView, the activity result, the built URL and the readiness answer.
 */
package com.facebook.quicksilver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.google.common.collect.ImmutableList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.components.FragmentActionHandler;
import app.components.GameContext2;
import app.components.GameFragment;
import app.components.GameReadyChecker;
import app.components.GameUriCallable;
import app.components.ServiceLocator;

/**
 * The game screen: a GameFragment in a QuicksilverActivity, driven by its play button's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class QuicksilverActivityTest {
    private QuicksilverActivity activity;
    private GameFragment fragment;
    private GameContext2 game;

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(QuicksilverActivity.class).setup().get();
        this.fragment = new GameFragment();
        this.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, this.fragment).commit();
        // The commit only takes effect once the main looper is idled, so the fragment is attached
        // before setUp ends.
        shadowOf(Looper.getMainLooper()).idle();
        this.game = (GameContext2) ServiceLocator.get(0, 49160, ServiceLocator.get(this.activity));
    }

    @Test
    public void playStartsTheGameWithItsSavedSessionDataThenRestartsIt() {
        this.game.sessionData = "{\"level\":2}";
        FragmentActionHandler handler = new FragmentActionHandler(this.fragment);
        // The first dismiss sends FIRST_START carrying the saved session data. The same handler
        // dismissed again sends RESTART instead.
        handler.onDismiss();
        String posted = shadowOf((WebView) this.fragment.surface).getLastEvaluatedJavascript();
        // Passing the script as the failure message shows what was posted if the check fails.
        assertTrue(posted, posted.contains("\"type\":\"FIRST_START\"") && posted.contains("level"));
        handler.onDismiss();
        assertTrue(shadowOf((WebView) this.fragment.surface).getLastEvaluatedJavascript().contains("\"type\":\"RESTART\""));
    }

    @Test
    public void cancelEndsTheScreenWithResultCancelled() {
        // An OK result is set first, so a cancelled code can only come from onCancel replacing it.
        this.activity.setResult(Activity.RESULT_OK);
        new FragmentActionHandler(this.fragment).onCancel();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(this.activity).getResultCode());
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void theGamesUrlIsItsEntryUrlAtItsLevel() throws Exception {
        this.game.draft.entryUrl = "https://games.example/g1/index.html";
        this.game.draft.level = 3;
        this.game.refresh();
        assertEquals(Uri.parse("https://games.example/g1/index.html?level=3"), new GameUriCallable(this.fragment).call());
    }

    @Test
    public void theGameIsReadyOnlyWhenItsDraftListsNothingPending() {
        GameReadyChecker checker = new GameReadyChecker(ServiceLocator.get(this.activity));
        // With the draft as setUp leaves it, the game counts as ready. A single entry in
        // secondaryList is enough to make it not ready.
        assertTrue(checker.isGameReady());
        this.game.draft.secondaryList = ImmutableList.of("asset");
        assertFalse(checker.isGameReady());
    }
}
