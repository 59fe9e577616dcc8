// Stands in for litho's ComponentTree (the maker's published UI library): the component a
// LithoView shows.
package com.facebook.litho;

import app.components.Component;
import app.components.ComponentContext;
import app.components.ComponentTreeBuilder;

/**
 * A built tree: its root component, and whether it mounts incrementally.
 */
public class ComponentTree {
    public final Component root;
    public final boolean mountEnabled;

    public ComponentTree(Component root, boolean mountEnabled) {
        this.root = root;
        this.mountEnabled = mountEnabled;
    }

    /** create: a builder of a tree of root made in context. */
    public static ComponentTreeBuilder A04(ComponentContext context, Component root) {
        return new ComponentTreeBuilder(root);
    }
}
