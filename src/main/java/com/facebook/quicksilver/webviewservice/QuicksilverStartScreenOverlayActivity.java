package com.facebook.quicksilver.webviewservice;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * The overlay that shows a game's start screen over the game.
 */
public class QuicksilverStartScreenOverlayActivity extends FbFragmentActivity {
}
