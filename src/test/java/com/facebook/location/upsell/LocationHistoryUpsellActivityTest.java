/*
 * Tests the location history upsell activity against canned GraphQL data. The settings query
 * decides whether the upsell dialog shows or the activity ends at once, and the mutation result
 * decides between finishing and offering a retry. start loads the data, builds the activity with
 * source and entry_point extras and idles, and click presses a dialog button and idles. Outcomes
 * are read from the result intent's lh_result and ls_result extras and from the action of the last
 * broadcast the app sent.
 */
package com.facebook.location.upsell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.facebook.graphql.server.GraphQLServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationHistoryUpsellActivityTest {
    /**
     * The settings answer with history off, which is the case where the upsell dialog is shown.
     */
    private static final String SETTINGS_OFF = "\"LocationHistorySettingsQuery\": [{\"response\": {\"location_history_enabled\": false}}]";
    private final Application app = RuntimeEnvironment.getApplication();

    private LocationHistoryUpsellActivity start(String data, Intent intent) {
        GraphQLServer.get().load(data);
        LocationHistoryUpsellActivity activity = Robolectric.buildActivity(LocationHistoryUpsellActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private Intent intent() {
        // "feed" and "bookmark" reach the mutation input under the keys "219" and "70", which the
        // first test's mutation entry matches on.
        return new Intent(app, LocationHistoryUpsellActivity.class).putExtra("source", "feed").putExtra("entry_point", "bookmark");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Reads the action of the newest broadcast recorded by the shadow application; with none sent,
     * get throws IndexOutOfBoundsException.
     */
    private String lastBroadcast() {
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        return broadcasts.get(broadcasts.size() - 1).getAction();
    }

    @Test
    public void acceptingTurnsHistoryOnOnTheServerAndReportsIt() {
        // The mutation entry expects "11" true with the source and entry point, and its updates
        // set location_history_enabled to true in the settings query once it answers.
        LocationHistoryUpsellActivity activity = start("{\"queries\": {" + SETTINGS_OFF + "}, \"mutations\": {\"LocationHistoryMutation\": [{"
                + "\"variables\": {\"input\": {\"11\": true, \"219\": \"feed\", \"70\": \"bookmark\"}}, \"response\": {},"
                + "\"updates\": [{\"query\": \"LocationHistorySettingsQuery\", \"path\": [\"location_history_enabled\"], \"value\": true}]}]}}", intent());
        assertTrue(activity.upsellDialog.isShowing());

        click(activity.upsellDialog, DialogInterface.BUTTON_POSITIVE);

        // Accepting finishes with lh_result and ls_result both true and an ACCEPTED broadcast.
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("lh_result", false));
        assertTrue(result.getBooleanExtra("ls_result", false));
        assertEquals("com.facebook.location.upsell.ACCEPTED", lastBroadcast());
        // A second launch finds history on and ends at once, accepted.
        LocationHistoryUpsellActivity again = start("{\"queries\": {\"LocationHistorySettingsQuery\": [{\"response\": {\"location_history_enabled\": true}}]}}", intent());
        assertTrue(again.isFinishing());
        assertTrue(shadowOf(again).getResultIntent().getBooleanExtra("lh_result", false));
    }

    @Test
    public void offlineAsksToRetryAndCancelDeclines() {
        // A null active network makes the activity find no connection, so noNetworkDialog shows in
        // place of the upsell.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LocationHistoryUpsellActivity activity = start("{}", intent());
        assertTrue(activity.noNetworkDialog.isShowing());
        assertFalse(activity.upsellDialog.isShowing());

        // Retrying while still offline leaves the no-network dialog showing; only cancel ends the
        // activity.
        click(activity.noNetworkDialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.noNetworkDialog.isShowing());
        click(activity.noNetworkDialog, DialogInterface.BUTTON_NEGATIVE);

        assertTrue(activity.isFinishing());
        // The default of true means these asserts pass only if false was actually written to the
        // result.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("lh_result", true));
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", true));
        assertEquals("com.facebook.location.upsell.DECLINED", lastBroadcast());
    }

    @Test
    public void skipCheckShowsTheUpsellWithoutNetworkOrServer() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // skip_check shows the upsell straight away, even with no network and no data loaded.
        LocationHistoryUpsellActivity activity = start("{}", intent().putExtra("skip_check", true));
        assertTrue(activity.upsellDialog.isShowing());
        assertFalse(activity.noNetworkDialog.isShowing());
    }

    @Test
    public void failedMutationOffersRetryWhichChecksAgain() {
        // The mutation errors, so the progress dialog is hidden, the activity stays open and
        // historyPromptDialog offers a retry.
        LocationHistoryUpsellActivity activity = start("{\"queries\": {" + SETTINGS_OFF + "}, \"mutations\": {\"LocationHistoryMutation\": [{\"error\": {\"code\": 2, \"message\": \"down\"}}]}}", intent());
        click(activity.upsellDialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.isFinishing());
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.historyPromptDialog.isShowing());

        // Retrying checks the settings again; history is still off, so the upsell dialog comes
        // back.
        click(activity.historyPromptDialog, DialogInterface.BUTTON_POSITIVE);

        assertTrue(activity.upsellDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fetchedContentFailingFallsBackToTheBuiltInDialogOnlyWhenAllowed() {
        // With nt true and only the settings answer loaded, the content fetch fails and the
        // built-in upsell dialog shows under the default fallback.
        LocationHistoryUpsellActivity activity = start("{\"queries\": {" + SETTINGS_OFF + "}}", intent().putExtra("nt", true));
        assertTrue(activity.upsellDialog.isShowing());
        assertFalse(activity.progressDialog.isShowing());

        // With fallback false the same failure finishes the activity with ls_result false.
        LocationHistoryUpsellActivity noFallback = start("{\"queries\": {" + SETTINGS_OFF + "}}", intent().putExtra("nt", true).putExtra("fallback", false));
        assertTrue(noFallback.isFinishing());
        assertFalse(shadowOf(noFallback).getResultIntent().getBooleanExtra("ls_result", true));
    }
}
