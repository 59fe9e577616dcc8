package com.facebook.quicksilver.webviewservice;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

import app.components.GameStartScreenView;
import app.components.ServiceLocator;
import app.components.StartScreenListener;
import app.components.StartScreenState;

/**
 * The overlay that shows the current game's start screen over the game. Its listener is the one
 * the game's service handed to StartScreenState, or one of its own when none was; play answers
 * this activity.
 */
public class QuicksilverStartScreenOverlayActivity extends FbFragmentActivity {
    public GameStartScreenView startScreen;

    @Override
    public void onFirstCreate(Bundle bundle) {
        this.startScreen = new GameStartScreenView(this);
        StartScreenListener listener = ((StartScreenState) ServiceLocator.getService(0, 49163, this.injector)).listener;
        this.startScreen.setListener(listener != null && listener.hostActivity != null ? listener : new StartScreenListener(this));
        this.startScreen.refresh();
        setContentView(this.startScreen);
    }
}
