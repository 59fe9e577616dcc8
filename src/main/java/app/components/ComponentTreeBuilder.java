/*
 * Holds a root component and a mount flag, true by default, and passes both to a new ComponentTree
 * on each build call.
 */
package app.components;

import com.facebook.litho.ComponentTree;

/**
 * Builds a component tree over its root.
 */
public final class ComponentTreeBuilder {
    public final Component root;
    public boolean mountEnabled = true;

    public ComponentTreeBuilder(Component root) {
        this.root = root;
    }

    public ComponentTree build() {
        return new ComponentTree(this.root, this.mountEnabled);
    }
}
