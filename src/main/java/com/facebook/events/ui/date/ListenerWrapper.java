package com.facebook.events.ui.date;

import android.view.View;

import app.components.ActionBar;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Lets a plain click listener serve as a title bar button listener.
 */
public final class ListenerWrapper implements ActionBar.ButtonListener {
    public final View.OnClickListener listener;

    public ListenerWrapper(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onButtonClicked(View view, TitleBarButtonSpec spec) {
        listener.onClick(view);
    }
}
