/*
 * Builds an intent with a fixed state-switch action and the given int as its single extra.
 */
package com.facebook.wem.ui;

import app.components.Constants;

import android.content.Intent;

public final class PPSSStepFinishIntent extends Intent {
    public PPSSStepFinishIntent(int i) {
        super.setAction("com.facebook.wem.ui.SWITCH_STATE");
        putExtra(Constants.getString(430), i);
    }
}
