package com.facebook.composer.shareintent.util;

import android.content.Context;

import app.components.AsyncDraftSaver;
import app.components.Clock2;
import app.components.ErrorReporter2;
import app.components.EventBus3;
import app.components.PermissionRequester;
import app.components.ShareAdapter;
import app.components.ShareIntentProcessor;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.concurrent.ExecutorService;

/**
 * Base of the activities that receive share intents from other apps. FbFragmentActivity fills in
 * these dependencies while the base context is attached, before the activity's own injector
 * exists.
 */
public abstract class AbstractShareIntentHandler extends FbFragmentActivity {
    public Context contextInitializer;
    public EventBus3 eventBus;
    public ExecutorService executor;
    public AsyncDraftSaver draftSaver;
    public ErrorReporter2 errorReporter;
    public ShareIntentProcessor shareIntentProcessor;
    public ShareAdapter shareAdapter;
    public PermissionRequester permissionRequester;
    public Clock2 clock;
}
