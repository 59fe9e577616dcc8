package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.math.BigDecimal;

/**
 * Adds a budget option to a running boost's current budget.
 */
public class BudgetCalculator {
    public BigDecimal calculateTotal(GSTModelShape1S0000000 currentBudget, GSTModelShape1S0000000 budget) {
        return BudgetUtil.getBudgetAmount(currentBudget).add(BudgetUtil.getBudgetAmount(budget));
    }
}
