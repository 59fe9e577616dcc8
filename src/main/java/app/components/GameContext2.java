package app.components;

import com.facebook.quicksilver.model.GameInformation;

import org.json.JSONObject;

/**
 * The game being played (binding 49160, one per app): the draft of its details and the
 * information fixed from it, the context it is played in, its state and the session data and
 * context data it saved.
 */
public class GameContext2 {
    public final GameInformationDraft draft = new GameInformationDraft();
    public GameInformation gameInformation;
    public Integer contextId = Constants2.NO_CONTEXT;
    public String contextTokenId;
    public Integer gameState = Constants2.AWAITING_CONTEXT;
    public String sessionData;
    public JSONObject contextData = new JSONObject();

    /**
     * Fixes the game information from the current draft.
     */
    public void refresh() {
        this.gameInformation = new GameInformation(this.draft);
    }

    /**
     * The state the game reports, by its ordinal (GAME_STARTED once it plays).
     */
    public void updateState(int state) {
        this.gameState = state;
    }

    /** The instance the app's binding factory hands out (ComponentFactory4). */
    public static GameContext2 getInstance(InjectorContext injector) {
        return new GameContext2();
    }
}
