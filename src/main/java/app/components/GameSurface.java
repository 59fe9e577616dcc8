/*
 * Contract for the view that runs a game. Callers attach a bridge for events, drive game state,
 * show dialogs, report errors and log events. They also forward pause, resume and destroy calls.
 */
package app.components;

import android.view.View;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;

public interface GameSurface {
    void setEventListener(QuicksilverBridge bridge);

    void showDialog(String title, String message, String action);

    void reportError(String source, String message, GraphQLInstantGamesErrorCode errorCode);

    void logEvent(String name, Object data);

    void setGameState(GameState state);

    void setGameStateWithData(GameState state, Object data);

    void destroy();

    void onPause();

    void onResume();

    void setOnTouchListener(View.OnTouchListener listener);
}
