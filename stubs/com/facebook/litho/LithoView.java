// Stands in for litho's LithoView (the maker's published UI library): the view that shows a
// component tree. Here a component mounts one view made by Component.createMountContent.
package com.facebook.litho;

import android.content.Context;
import android.util.AttributeSet;

import app.components.Component;
import app.components.ComponentContext;

/**
 * Shows one component: setting a component replaces what was shown with its content.
 */
public class LithoView extends ComponentHost {
    /** The context its components are made in. */
    public final ComponentContext A0G;

    public LithoView(Context context) {
        super(context);
        A0G = new ComponentContext(context);
    }

    public LithoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        A0G = new ComponentContext(context);
    }

    /** setComponent. */
    public void A0d(Component component) {
        removeAllViews();
        addView(component.createMountContent(getContext()));
    }

    /** setComponentTree: shows the tree's root. */
    public void A0e(ComponentTree tree) {
        A0d(tree.root);
    }

    /** unmountAllItems: takes down what was shown. */
    public void A0X() {
        removeAllViews();
    }

    /** create: a LithoView made in context that shows component. */
    public static LithoView A01(Context context, Component component, boolean incrementalMount) {
        LithoView view = new LithoView(context);
        view.A0d(component);
        return view;
    }
}
