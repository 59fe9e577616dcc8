package app.components;

import android.content.res.Resources;
import android.text.SpannedString;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;

/**
 * Budget math of the boost flow. A budget model holds its amount in the currency's smallest
 * units (351, a decimal string), the offset of one main unit in them (91: 100 for dollars) and
 * the currency code (130).
 */
public final class BudgetUtil {
    private BudgetUtil() {
    }

    /** A budget model's amount in smallest units; zero without one. */
    public static BigDecimal getBudgetAmount(GSTModelShape1S0000000 budget) {
        String amount = budget == null ? null : budget.AA9(351);
        return amount == null ? BigDecimal.ZERO : new BigDecimal(amount);
    }

    /** The chosen budget (A0R) in main units: 500 at offset 100 is 5.0. */
    public static double getBudget(AdInterfacesBoostedComponentDataModel model) {
        int offset = model.A0R.A5X(91);
        BigDecimal amount = getBudgetAmount(model.A0R);
        return offset > 0 ? amount.divide(BigDecimal.valueOf(offset), 2, RoundingMode.HALF_UP).doubleValue() : amount.doubleValue();
    }

    /** The boosted component's budget is spent over the whole duration. */
    public static boolean isLifetimeBudget(AdInterfacesBoostedComponentDataModel model) {
        return model.A0M != null && model.A0M.A5f() == GraphQLBoostedComponentBudgetType.LIFETIME_BUDGET;
    }

    /** The chosen budget's currency code. */
    public static String getCurrencyCode(AdInterfacesBoostedComponentDataModel model) {
        return model.A0R == null ? null : model.A0R.AA9(130);
    }

    /** An amount in smallest units (offset of them to one main unit) with its currency's symbol. */
    public static String formatCurrency(int offset, long amount, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        if (currencyCode != null) {
            format.setCurrency(Currency.getInstance(currencyCode));
        }
        return format.format(offset > 0 ? BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(offset)) : BigDecimal.valueOf(amount));
    }

    /** A fixed budget's text: its whole amount. */
    public static SpannedString buildBudgetText(AdInterfacesBoostedComponentDataModel model, Resources resources) {
        return new SpannedString(formatCurrency(model.A0R.A5X(91), getBudgetAmount(model.A0R).longValue(), getCurrencyCode(model)));
    }
}
