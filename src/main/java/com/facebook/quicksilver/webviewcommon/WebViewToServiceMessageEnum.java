package com.facebook.quicksilver.webviewcommon;

import com.google.common.collect.ImmutableSet;

/**
 * Types of the messages the game's WebView sends to its service. WebViewMessageHandler switches on
 * the ordinal, so the order is the order of its cases.
 */
public enum WebViewToServiceMessageEnum {
    REGISTER_CLIENT,
    LOG_MESSAGE,
    SEGMENT_END,
    SEGMENT_START,
    OPEN_START_SCREEN,
    LOADING_STARTED,
    LOADING_PROGRESS,
    GAME_READY,
    GAME_STATE,
    SESSION_DATA,
    INIT_INTERSTITIAL_AD,
    INIT_REWARDED_VIDEO_AD,
    LOAD_AD,
    SHOW_AD,
    SET_CONTEXT_DATA,
    FETCH_DATA,
    SESSION_REQUEST,
    QUERY_CONTEXT,
    SDK_REQUEST,
    CAN_CREATE_SHORTCUT,
    REQUEST_PAYLOAD,
    SHARE;

    /**
     * The types that pass whatever the game allows: the WebView's own bookkeeping and loading.
     */
    public static final ImmutableSet<WebViewToServiceMessageEnum> A00 = ImmutableSet.of(REGISTER_CLIENT, LOG_MESSAGE, SEGMENT_END, SEGMENT_START, LOADING_STARTED, LOADING_PROGRESS, GAME_READY, GAME_STATE);
}
