/*
 * Builds the start screen's play button; tapping it starts the game from the host activity of
 * whichever listener is set on the public field.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * The loading card's play button: play starts the game from the listener's host activity.
 */
public final class InstantGamesStartScreenPlayButtonComponent extends Component {
    public StartScreenListener listener;

    public InstantGamesStartScreenPlayButtonComponent() {
        super("InstantGamesStartScreenPlayButtonComponent");
    }

    @Override
    public View createMountContent(Context context) {
        Button play = new Button(context);
        play.setText(R.string.game_play);
        play.setOnClickListener(view -> {
            // The listener is read at tap time rather than at mount, so one set after mounting
            // still works; with none set, the tap does nothing.
            if (this.listener != null) {
                GameSession2.startGame(this.listener.hostActivity, true, false);
            }
        });
        return play;
    }
}
