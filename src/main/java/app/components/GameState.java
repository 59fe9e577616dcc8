package app.components;

/**
 * States the host sets on the game's surface: the first start, a restart after the start screen,
 * and an SDK update.
 */
public enum GameState {
    FIRST_START,
    RESTART,
    SDK_UPDATE
}
