/*
 * Opens the terms URL stored by GameStartScreenView in a view intent tagged with a click-source
 * extra. The intent is launched through the launcher resolved from the view's component scope.
 */
package app.components;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PanelTosClickListener implements View.OnClickListener {
    public final GameStartScreenView panel;

    public PanelTosClickListener(GameStartScreenView gameStartScreenView) {
        this.panel = gameStartScreenView;
    }

    @Override
    public final void onClick(View v) {
        String url = this.panel.tosUrl;
        // The URL is read at click time. It stays null until the full panel has been built, and
        // while it is null a click does nothing.
        if (url != null) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.putExtra("iab_click_source", "fb_instant_games_tos_screen");
            ((ServiceRegistry) ServiceLocator.resolve(3, 32932, this.panel.componentScope)).getLauncher().start(intent, this.panel.getContext());
        }
    }
}
