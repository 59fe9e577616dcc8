package app.components;

import android.view.View;

/**
 * A game's start screen as its host drives it: the game's loading progress, whether play is
 * enabled, and the listener that hears play.
 */
public interface StartScreenView {
    View getView();

    void onDismiss();

    void onProgressChanged(int progress);

    void resetToComplete();

    void setListener(StartScreenListener listener);

    void setLoadingVisible(boolean visible, boolean animate);

    void setLoaded(boolean loaded);

    void refresh();

    void setPlayEnabled(boolean enabled);

    void setProgress(int progress);

    void reset();
}
