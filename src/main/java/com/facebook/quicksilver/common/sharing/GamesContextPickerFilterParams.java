package com.facebook.quicksilver.common.sharing;

/**
 * Filters a game passes when it opens the context picker (QuicksilverBridge.openContextPicker).
 */
public class GamesContextPickerFilterParams {
}
