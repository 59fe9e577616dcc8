package com.facebook.widget.titlebar;

/**
 * Parameters a title bar button's custom action view receives when the menu is bound. A spec
 * carries them; bindMenu hands them to views that are CustomButtonInitializable.
 */
public class CustomTitleBarButtonInitParams {
}
