/*
 * Duration component that is shown only for ACTIVE or PENDING boosts and resolves its
 * BudgetDurationEditor through the service locator, scoped by its own provider.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BudgetDurationComponent implements BoostComponent {
    private ScopedProvider injector;

    public BudgetDurationComponent(InjectorContext injector) {
        this.injector = new ScopedProvider(1, injector);
    }

    @Override
    public BoostContext getSubComponent() {
        // Looks the editor up on every call instead of keeping it in a field; the result is cast
        // to BudgetDurationEditor.
        return (BudgetDurationEditor) ServiceLocator.getService(0, 49253, this.injector);
    }

    @Override
    public int getTitleResId() {
        return 2132344904;
    }

    @Override
    public ComponentType getType() {
        return ComponentType.DURATION;
    }

    @Override
    public boolean isVisible(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus) {
        BoostStatus status = data.status;
        // A null data model throws NullPointerException here; any other status hides the
        // component.
        return (status == BoostStatus.ACTIVE) || (status == BoostStatus.PENDING);
    }
}
