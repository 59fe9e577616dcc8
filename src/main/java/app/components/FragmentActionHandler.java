/*
 * Reacts to play-button events for a game fragment. Dismissing starts or restarts the game on its
 * surface. Cancelling reports a cancelled result to a QuicksilverActivity and dismisses the game.
 * onResult passes a result code back and returns the navigator to its start screen.
 */
package app.components;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.quicksilver.QuicksilverActivity;

public final class FragmentActionHandler implements PlayButtonListener {
    public final GameFragment host;

    public FragmentActionHandler(final GameFragment host) {
        this.host = host;
    }

    @Override
    public final void onDismiss() {
        GameFragment.prepareForPlay(this.host);
        // hasPlayed picks the state: the first dismiss sends FIRST_START and later ones send
        // RESTART, because the flag is set to true after either call.
        if (this.host.hasPlayed) {
            this.host.surface.setGameStateWithData(GameState.RESTART, ((GameSession)AbstractProvider.getInstance(16, 49180, host.injectorContext)).getSessionData());
        } else {
            this.host.surface.setGameStateWithData(GameState.FIRST_START, ((GameSession)AbstractProvider.getInstance(16, 49180, host.injectorContext)).getSessionData());
        }
        this.host.hasPlayed = true;
    }

    @Override
    public final void onCancel() {
        final FragmentActivity activity = ((Fragment)this.host).getActivity();
        // Only a QuicksilverActivity receives the cancelled result, but the game is dismissed
        // whatever the activity type.
        if (activity instanceof QuicksilverActivity) {
            final QuicksilverActivity quicksilverActivity = (QuicksilverActivity)activity;
            quicksilverActivity.prepareForTransition();
            quicksilverActivity.applyResult(Constants2.CANCELLED);
        }
        GameFragment.dismissGame(this.host);
    }

    public final void onResult(final Integer result) {
        final FragmentActivity activity = ((Fragment)this.host).getActivity();
        if (activity instanceof QuicksilverActivity) {
            final QuicksilverActivity quicksilverActivity = (QuicksilverActivity)activity;
            quicksilverActivity.prepareForTransition();
            quicksilverActivity.applyResult(result);
            final GameSession2 navigator = this.host.navigator;
            // If the navigator is unset, the result is still applied but the start screen is not
            // shown.
            if (navigator != null) {
                navigator.showStartScreen();
            }
        }
    }
}
