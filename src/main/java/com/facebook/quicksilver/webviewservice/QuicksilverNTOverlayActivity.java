package com.facebook.quicksilver.webviewservice;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * The overlay a game's share opens over the game, with the share's promise, text and media in its
 * intent.
 */
public class QuicksilverNTOverlayActivity extends FbFragmentActivity {
}
