/*
 * One builder class serves two component kinds, chosen by mBuilderType, and any other type falls
 * through to the base class. setComponent stores the component being built, and the content
 * setters copy or build their argument into it and mark the one required prop as given. build then
 * checks that flag and returns the stored component. The component has to be set before any
 * content setter or build runs, because those methods cast the slot and write into it.
 */
package com.facebook.litho;

import app.components.LearnMoreBuilders;
import app.components.ComponentSectionBuilder;
import app.components.ComponentBase;
import app.components.ComponentBuilderBase;

import app.components.ExtraObjectsMethodsForWeb;

import java.util.BitSet;

/**
 * Builder shared by two component types; mBuilderType selects which one, and the two
 * slots hold the component and its required-prop flags in opposite order for each type.
 */
public class MergedComponentBuilder extends ComponentBuilderBase {
    /**
     * 0 builds the content section, 1 builds the learn-more component; any other value delegates
     * to the base class.
     */
    public final int mBuilderType;
    /**
     * Holds the one required prop name passed to checkArgs; the constructor replaces it for every
     * type other than 0.
     */
    public Object mRequiredProps = new String[]{"contentProps"};
    public Object mSecondSlot;
    public Object mFirstSlot = new BitSet(1);

    public final ComponentSectionBuilder buildContentSection() {
        // Checks bit 0 of the flag set against the single required prop name before returning the
        // section.
        ComponentBuilderBase.checkArgs(1, (BitSet) this.mFirstSlot, (String[]) this.mRequiredProps);
        return (ComponentSectionBuilder) this.mSecondSlot;
    }

    public final LearnMoreBuilders buildLearnMore() {
        ComponentBuilderBase.checkArgs(1, (BitSet) this.mSecondSlot, (String[]) this.mRequiredProps);
        return (LearnMoreBuilders) this.mFirstSlot;
    }

    /**
     * Builds the given builder and stores the result; bit 0 is set even for null, so null content
     * still counts as supplied.
     */
    public final void setLearnMoreContent(ComponentBuilderBase componentBuilderBase) {
        ((LearnMoreBuilders) this.mFirstSlot).content = componentBuilderBase == null ? null : componentBuilderBase.build();
        ((BitSet) this.mSecondSlot).set(0);
    }

    public final void setSectionContent(ComponentBuilderBase componentBuilderBase) {
        ((ComponentSectionBuilder) this.mSecondSlot).content = componentBuilderBase == null ? null : componentBuilderBase.build();
        ((BitSet) this.mFirstSlot).set(0);
    }

    /**
     * Stores a copy of the component, so later changes to the argument do not reach the built
     * result.
     */
    public final void setLearnMoreContent(ComponentBase component) {
        ((LearnMoreBuilders) this.mFirstSlot).content = component == null ? null : component.copy();
        ((BitSet) this.mSecondSlot).set(0);
    }

    public final void setSectionContent(ComponentBase component) {
        ((ComponentSectionBuilder) this.mSecondSlot).content = component == null ? null : component.copy();
        ((BitSet) this.mFirstSlot).set(0);
    }

    /**
     * Type 0 keeps the default prop name and flag set; any other type gets its own name and a flag
     * set in the second slot.
     */
    public MergedComponentBuilder(int i) {
        super();
        this.mBuilderType = i;
        if (i != 0) {
            this.mRequiredProps = new String[]{ExtraObjectsMethodsForWeb.$const$string(224)};
            this.mSecondSlot = new BitSet(1);
        }
    }

    @Override
    public final ComponentBuilderBase getThis() {
        // Types 0 and 1 return this builder, so chained calls keep this instance.
        switch (this.mBuilderType) {
            case 0:
            case 1:
                return this;
            default:
                return super.getThis();
        }
    }

    @Override
    public final ComponentBase build() {
        switch (this.mBuilderType) {
            case 0:
                return buildContentSection();
            case 1:
                return buildLearnMore();
            default:
                return super.build();
        }
    }

    @Override
    public final void setComponent(ComponentBase component) {
        switch (this.mBuilderType) {
            case 0:
                // For type 0 the component goes in the second slot, since the first slot already
                // holds its flags.
                this.mSecondSlot = (ComponentSectionBuilder) component;
                return;
            case 1:
                this.mFirstSlot = (LearnMoreBuilders) component;
                return;
            default:
                super.setComponent(component);
                return;
        }
    }
}
