package com.facebook.quicksilver.common.sharing;

/**
 * Media a game attaches to a share (QuicksilverBridge.shareMedia).
 */
public class InstantGameShareMedia {
}
