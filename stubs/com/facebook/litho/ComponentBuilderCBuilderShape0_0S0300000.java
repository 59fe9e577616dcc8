// Stands in for one of litho's generated component builders (the maker's published UI library):
// the builder of the app's poll component, whose one prop (A2a) is the poll's model.
package com.facebook.litho;

import app.components.ComponentFactory;
import app.components.ModelStatus;

/**
 * Builds a component: A2a sets its model, A20 returns it.
 */
public class ComponentBuilderCBuilderShape0_0S0300000 {
    private final ComponentFactory component;

    public ComponentBuilderCBuilderShape0_0S0300000(ComponentFactory component) {
        this.component = component;
    }

    public ComponentBuilderCBuilderShape0_0S0300000 A2a(Object model) {
        component.model = (ModelStatus) model;
        return this;
    }

    public ComponentFactory A20() {
        return component;
    }
}
