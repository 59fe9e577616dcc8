/*
 * Computes the game's URI when called: it reads the host's current game information and passes its
 * level and entry URL to an injected resolver.
 */
package app.components;

import android.net.Uri;

import com.facebook.quicksilver.model.GameInformation;

import java.util.concurrent.Callable;

public final class GameUriCallable implements Callable {
    public final GameFragment host;

    public GameUriCallable(final GameFragment host) {
        this.host = host;
    }

    @Override
    public final Object call() {
        final GameFragment host = this.host;
        GameInformation information;
        // The level goes in as a decimal string, so level 3 becomes "3".
        return (Uri) ((UriResolver) AbstractProvider.getInstance(35, 16912, host.injectorContext)).resolve(new UriRequest(), new UriParams(
            Integer.toString((information = host.gameInfoHolder.gameInformation).level),
            information.entryUrl
        ));
    }
}
