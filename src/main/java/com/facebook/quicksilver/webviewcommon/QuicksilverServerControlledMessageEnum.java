package com.facebook.quicksilver.webviewcommon;

/**
 * Message types a game posts through the JavaScript bridge that the server turns on per game.
 */
public enum QuicksilverServerControlledMessageEnum {
    GAME_SWITCH,
    SUBSCRIBE_BOT_ASYNC,
    CAN_CREATE_SHORTCUT_ASYNC,
    CREATE_SHORTCUT_ASYNC,
    CAMERA_LOAD_EFFECT_ASYNC,
    CAMERA_SHOW_EFFECT_ASYNC
}
