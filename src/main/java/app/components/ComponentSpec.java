/*
 * General-purpose BoostComponent that holds a title resource, a component type and a visibility
 * filter, and supplies its sub-component in one of three ways: given directly, created lazily by a
 * supplier, or absent. Edit specs build their component lists from these.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class ComponentSpec implements BoostComponent {
    private int titleResId;
    /**
     * Public and mutable, so it can be set after construction; once non-null it is what
     * getSubComponent returns.
     */
    public BoostContext component;
    private SupplierApi componentProvider;
    private BoostEligibilityChecker visibilityFilter;
    private ComponentType componentType;

    /**
     * Supplier form: the component is created on the first getSubComponent call.
     */
    public ComponentSpec(int titleResId, SupplierApi componentProvider, BoostEligibilityChecker visibilityFilter, ComponentType componentType) {
        this.titleResId = titleResId;
        this.componentProvider = componentProvider;
        this.visibilityFilter = visibilityFilter;
        this.componentType = componentType;
    }

    /**
     * Eager form: no supplier, so the given component is returned as is.
     */
    public ComponentSpec(int titleResId, BoostContext component, BoostEligibilityChecker visibilityFilter, ComponentType componentType) {
        this.titleResId = titleResId;
        this.component = component;
        this.visibilityFilter = visibilityFilter;
        this.componentType = componentType;
    }

    /**
     * Form with no sub-component: getSubComponent returns null unless component is assigned later.
     */
    public ComponentSpec(int titleResId, BoostEligibilityChecker visibilityFilter, ComponentType componentType) {
        this.titleResId = titleResId;
        this.visibilityFilter = visibilityFilter;
        this.componentType = componentType;
    }

    // Lazily resolves the component from the provider on first access.
    @Override
    public BoostContext getSubComponent() {
        // Example: with a supplier, the first call invokes get() and stores the result; later
        // calls return the stored instance. If get() returned null, the next call invokes the
        // supplier again.
        BoostContext current = this.component;
        if (current != null) {
            return current;
        } else {
            SupplierApi provider = this.componentProvider;
            if (provider != null) {
                this.component = (BoostContext)provider.get();
                return this.component;
            } else {
                return this.component;
            }
        }
    }

    @Override
    public int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public ComponentType getType() {
        return this.componentType;
    }

    @Override
    public boolean isVisible(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus) {
        // The instanceof test is false for null, so a null model is hidden without the filter
        // being asked.
        if (data instanceof AdInterfacesBoostedComponentDataModel) {
            return this.visibilityFilter.isEligible(data, eventBus);
        }
        return false;
    }
}
