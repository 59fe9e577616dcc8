package app.components;

import android.net.Uri;

/**
 * A game's loading card as its host drives it: content or the player's info card, the loading
 * progress, a toggle, a terms link and the title with its play button.
 */
public interface CardlessView {
    void hideToggle();

    void onTextSelected(String text);

    void onTitleChanged(String title);

    void onUriSelected(Uri uri);

    void setBottomPanelVisible(boolean visible);

    void setHeaderText(int textRes);

    void setListener2(StartScreenListener listener);

    void showTosLink(String text, String url);

    void setPlayerInfo(PlayerInfo playerInfo);

    void setToggleChecked(boolean checked);

    void setToggleText(String text);

    void showTitle(String title);

    void setProgressMax(int max);

    void setDescription(String description);

    void loadImage(Uri uri);

    void completeProgress();

    void setLoadingVisible(boolean visible, boolean animate);

    void setProgress(int progress);

    void setStatusText(String status);

    void reset();
}
