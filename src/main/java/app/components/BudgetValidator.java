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
}
