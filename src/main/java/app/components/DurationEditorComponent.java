/*
 * Duration component that is shown only when the page is boosted and its duration is editable, and
 * resolves a BudgetPresenter through the service locator.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class DurationEditorComponent implements BoostComponent {
    private ScopedProvider injector;

    public DurationEditorComponent(InjectorContext injector) {
        this.injector = new ScopedProvider(1, injector);
    }

    @Override
    public BoostContext getSubComponent() {
        // Uses ServiceLocator.get rather than getService; the result is cast to BudgetPresenter on
        // each call.
        return (BudgetPresenter) ServiceLocator.get(0, 49262, this.injector);
    }

    @Override
    public int getTitleResId() {
        return 2132344894;
    }

    @Override
    public ComponentType getType() {
        return ComponentType.DURATION;
    }

    @Override
    public boolean isVisible(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus) {
        // The second check runs only when the first passes.
        return BoostUtils.isPageBoosted(data) && BoostUtils.isDurationEditable(data);
    }
}
