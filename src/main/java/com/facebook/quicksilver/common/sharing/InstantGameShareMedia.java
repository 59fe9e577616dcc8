package com.facebook.quicksilver.common.sharing;

import com.facebook.quicksilver.model.GameModelParcelable;

/**
 * Media a game attaches to a share (QuicksilverBridge.shareMedia): an image or a video.
 */
public abstract class InstantGameShareMedia extends GameModelParcelable {
}
