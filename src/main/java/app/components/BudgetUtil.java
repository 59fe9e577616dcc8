package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Budget math of the boost flow. A budget model holds its amount in the currency's smallest
 * units (351, a decimal string), the offset of one main unit in them (91: 100 for dollars) and
 * the currency code (130).
 */
public final class BudgetUtil {
    private BudgetUtil() {
    }

    /** A budget model's amount in smallest units; zero without one. */
    public static BigDecimal toDecimal(GSTModelShape1S0000000 budget) {
        String amount = budget == null ? null : budget.AA9(351);
        return amount == null ? BigDecimal.ZERO : new BigDecimal(amount);
    }

    /** The chosen budget (A0R) in main units: 500 at offset 100 is 5.0. */
    public static double getBudget(AdInterfacesBoostedComponentDataModel model) {
        int offset = model.A0R.A5X(91);
        BigDecimal amount = toDecimal(model.A0R);
        return offset > 0 ? amount.divide(BigDecimal.valueOf(offset), 2, RoundingMode.HALF_UP).doubleValue() : amount.doubleValue();
    }
}
