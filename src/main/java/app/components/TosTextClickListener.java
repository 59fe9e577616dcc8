/*
 * Opens the URL captured when showTosLink wired the terms text, as a view intent with a
 * click-source extra. The intent is launched through the launcher resolved from the card's
 * injector scope.
 */
package app.components;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class TosTextClickListener implements View.OnClickListener {
    public final CardlessLoadingView card;
    public final String url;

    public TosTextClickListener(CardlessLoadingView cardlessLoadingView, String str) {
        this.card = cardlessLoadingView;
        // Installed only when the second gate in showTosLink is on, and fixed to the URL given at
        // that call.
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        intent.putExtra("iab_click_source", "fb_instant_games_tos_screen");
        ((ServiceRegistry) ServiceLocator.resolve(3, 32932, this.card.injectorScope)).getLauncher().start(intent, this.card.getContext());
    }
}
