package app.components;

import java.util.BitSet;

/**
 * Builder of a component: holds the component being built, set with setComponent, and returns it
 * from build(). Subclasses mark each required prop in a BitSet as it is set, and checkArgs
 * refuses to build while any is missing.
 */
public class ComponentBuilderBase {
    private ComponentBase component;

    /**
     * Throws IllegalStateException naming the required props whose bit, among the first count,
     * is not set.
     */
    public static void checkArgs(int count, BitSet setProps, String[] propNames) {
        if (setProps != null && setProps.nextClearBit(0) >= count) {
            return;
        }
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (setProps == null || !setProps.get(i)) {
                if (missing.length() > 0) {
                    missing.append(", ");
                }
                missing.append(propNames[i]);
            }
        }
        throw new IllegalStateException("The following props are not marked as optional and were not supplied: [" + missing + "]");
    }

    public ComponentBuilderBase getThis() {
        return this;
    }

    public ComponentBase build() {
        return this.component;
    }

    public void setComponent(ComponentBase component) {
        this.component = component;
    }
}
