/*
 * Describes one title bar button as final fields. The constructor copies the id, icon, texts,
 * colours, width and the enabled, highlighted and visible flags from a TitleBarButtonBuilder, and
 * gives every other field one fixed value. So no spec made here has a custom view, action view,
 * button colours, init params, content description or selection. newBuilder starts the builder
 * that is then passed back in.
 */
package com.facebook.widget.titlebar;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import app.components.TitleBarButtonBuilder;

/**
 * The immutable description of one title bar button, made by a TitleBarButtonBuilder.
 * Unset ids and colours are -1.
 */
public final class TitleBarButtonSpec {
    public final int buttonId;
    public final View customView;
    public final int actionViewResId;
    public final int buttonColor;
    public final int disabledButtonColor;
    public final CustomTitleBarButtonInitParams customButtonInitParams;
    public final String contentDescription;
    public final boolean selected;
    public final int showAsAction;
    public final Drawable icon;
    public final int iconResId;
    public final int iconColor;
    public final String title;
    public final String text;
    public final int textColor;
    public final int width;
    public final boolean enabled;
    public final boolean highlighted;
    public final boolean visible;

    /**
     * Each builder field is read once here, so changing the builder afterwards does not change
     * this spec. icon still refers to the same Drawable object the builder holds.
     */
    public TitleBarButtonSpec(TitleBarButtonBuilder builder) {
        this.buttonId = builder.id;
        this.customView = null;
        this.actionViewResId = 0;
        this.buttonColor = -1;
        this.disabledButtonColor = -1;
        this.customButtonInitParams = null;
        this.contentDescription = null;
        this.selected = false;
        // Every spec asks to be shown as an action on the bar itself, whatever the builder holds.
        this.showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS;
        this.icon = builder.icon;
        this.iconResId = builder.iconResId;
        this.iconColor = builder.iconColor;
        this.title = builder.title;
        this.text = builder.text;
        this.textColor = builder.textColor;
        this.width = builder.width;
        this.enabled = builder.enabled;
        this.highlighted = builder.highlighted;
        this.visible = builder.visible;
    }

    public static TitleBarButtonBuilder newBuilder() {
        return new TitleBarButtonBuilder();
    }
}
