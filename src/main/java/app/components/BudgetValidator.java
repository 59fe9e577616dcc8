package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BudgetValidator implements BoostEligibilityChecker {

    public final BudgetState budgetState;

    public BudgetValidator(BudgetState state) {
        this.budgetState = state;
    }

    /**
     * Ignores both arguments; the result is the budget state's valid flag at call time.
     */
    @Override
    public final boolean isEligible(AdInterfacesBoostedComponentDataModel boostModel, AdInterfacesDataController controller) {
        return budgetState.valid;
    }

    /** As the app's binding factory makes it (ComponentFactory4): over a budget state of its own. */
    public BudgetValidator(InjectorContext injector) {
        this(new BudgetState());
    }
}
