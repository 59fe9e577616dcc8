// Stands in for one of litho's generated component builders (the maker's published UI library):
// the builder of the app's poll component, whose one prop (A2a) is the poll's model, and of its
// icon component, whose props are set on the component (A02) with the set ones marked in A00.
package com.facebook.litho;

import app.components.ComponentFactory;
import app.components.ModelStatus;

import java.util.BitSet;

/**
 * Builds a component: A2a sets its model, A20 returns it; A02 is the component being built and
 * A00 the BitSet of its props that are set.
 */
public class ComponentBuilderCBuilderShape0_0S0300000 {
    private final ComponentFactory component;
    public Object A02;
    public Object A00;

    public ComponentBuilderCBuilderShape0_0S0300000(ComponentFactory component) {
        this.component = component;
        this.A02 = component;
    }

    public ComponentBuilderCBuilderShape0_0S0300000(Object component, BitSet required) {
        this.component = null;
        this.A02 = component;
        this.A00 = required;
    }

    public ComponentBuilderCBuilderShape0_0S0300000 A2a(Object model) {
        component.model = (ModelStatus) model;
        return this;
    }

    public ComponentFactory A20() {
        return component;
    }
}
