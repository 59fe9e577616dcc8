/*
 * Duration-and-budget component that is shown only for ACTIVE or PENDING boosts and resolves its
 * EditDurationBudgetEditor through the service locator.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class DurationBudgetComponent implements BoostComponent {
    private ScopedProvider injector;

    public DurationBudgetComponent(InjectorContext injector) {
        this.injector = new ScopedProvider(1, injector);
    }

    @Override
    public BoostContext getSubComponent() {
        // The editor is looked up on each call and cast to EditDurationBudgetEditor; nothing is
        // kept in this class.
        return (EditDurationBudgetEditor) ServiceLocator.getService(0, 49282, this.injector);
    }

    @Override
    public int getTitleResId() {
        return 2132344891;
    }

    @Override
    public ComponentType getType() {
        return ComponentType.DURATION_BUDGET;
    }

    @Override
    public boolean isVisible(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus) {
        BoostStatus status = data.status;
        // Same rule as BudgetDurationComponent: a null model throws and any status except ACTIVE
        // or PENDING hides the row.
        return (status == BoostStatus.ACTIVE) || (status == BoostStatus.PENDING);
    }
}
