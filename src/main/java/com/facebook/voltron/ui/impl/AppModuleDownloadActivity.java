package com.facebook.voltron.ui.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.components.IntentKeys;

/**
 * The module download screen. Every module ships inside this build, so there is nothing to
 * download: it passes on the intent it was asked to continue with and closes.
 */
public class AppModuleDownloadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent targetIntent = getIntent().getParcelableExtra(IntentKeys.getString(845));
        if (targetIntent != null) {
            startActivity(targetIntent);
        }
        finish();
    }
}
