package app.components;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Fragment that runs an instant game: the surface the game plays on, the navigator that brings
 * back the start screen, and whether the game has been played since the fragment opened.
 */
public class GameFragment extends LifecycleFragment {
    public InjectorContext injectorContext;
    public GameSurface surface;
    public GameSession2 navigator;
    public boolean hasPlayed;

    @Override
    public void onFragmentCreated(Bundle bundle) {
        this.injectorContext = ServiceLocator.get(getContext());
    }

    /**
     * Resumes the game's surface before it is given a start state.
     */
    public static void prepareForPlay(final GameFragment host) {
        host.surface.onResume();
    }

    /**
     * Closes the game by finishing the activity that hosts the fragment.
     */
    public static void dismissGame(final GameFragment host) {
        final FragmentActivity activity = host.A0t();
        if (activity != null) {
            activity.finish();
        }
    }
}
