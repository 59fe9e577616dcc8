package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.facebook.quicksilver.QuicksilverActivity;

/**
 * Fragment that runs an instant game: the surface the game plays on over a loading indicator, the
 * game's details, the navigator that brings back the start screen, and whether the game has been
 * played since the fragment opened.
 */
public class GameFragment extends LifecycleFragment {
    public InjectorContext injectorContext;
    public GameSurface surface;
    public GameSession2 navigator;
    public boolean hasPlayed;
    public GameContext2 gameInfoHolder;
    public ActivityHolder activityHolder;
    public LoadingView loadingIndicator;
    public ErrorLogger logger;

    @Override
    public void onFragmentCreated(Bundle bundle) {
        this.injectorContext = ServiceLocator.get(getContext());
        this.gameInfoHolder = (GameContext2) ServiceLocator.get(0, 49160, this.injectorContext);
        this.logger = (ErrorLogger) ServiceLocator.get(0, 49167, this.injectorContext);
        this.activityHolder = new ActivityHolder(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        GameWebView webView = new GameWebView(getContext());
        this.surface = webView;
        ((GameSession) ServiceLocator.get(0, 49180, this.injectorContext)).surface = webView;
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.loadingIndicator = new LoadingView(getContext());
        root.addView(this.loadingIndicator);
        return root;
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
        final FragmentActivity activity = host.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Tells the player what went wrong, and logs it with its status code.
     */
    public static void showErrorMessage(final GameFragment host, final String message, final int statusCode) {
        host.logger.logError(StringUtil2.concat("status_", statusCode), message);
        Toast.makeText(host.getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * The shortcut dialog could not be shown: the game closes with the code as its result.
     */
    public static void handleShortcutFailure(final GameFragment host, final Integer code, final GameCloseListener closeListener) {
        if (host.getActivity() instanceof QuicksilverActivity) {
            ((QuicksilverActivity) host.getActivity()).applyResult(code);
        }
        closeListener.onDismissed();
    }
}
