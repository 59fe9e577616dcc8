package app.components;

import android.content.res.Resources;
import android.text.SpannedString;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.concurrent.TimeUnit;

/**
 * Budget math of the boost flow. A budget model holds its amount in the currency's smallest
 * units (351, a decimal string), the offset of one main unit in them (91: 100 for dollars) and
 * the currency code (130). An instance formats the bounds of budget estimates.
 */
public final class BudgetUtil {
    /** Formats the bounds of a budget option's estimate, counted in durationUnit. */
    public final DurationFormatter durationFormatter = new DurationFormatter();
    public final TimeUnit durationUnit = TimeUnit.DAYS;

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
        return formatBudget(offset, amount, format);
    }

    /** An amount in smallest units (offset of them to one main unit) in the given format. */
    public static String formatBudget(int offset, long amount, NumberFormat format) {
        return format.format(offset > 0 ? BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(offset)) : BigDecimal.valueOf(amount));
    }

    /** The currency format of the chosen budget's currency. */
    public static NumberFormat getCurrencyHolder(AdInterfacesBoostedComponentDataModel model) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        String currencyCode = getCurrencyCode(model);
        if (currencyCode != null) {
            format.setCurrency(Currency.getInstance(currencyCode));
        }
        return format;
    }

    public static String getCurrencySymbol(AdInterfacesBoostedComponentDataModel model) {
        return getCurrencyHolder(model).getCurrency().getSymbol();
    }

    /**
     * The flow's budget recommendation (A0L's 158), null before one is fetched: its tiers (81,
     * their count 24), whether its currency can be picked (25) and a budget in that currency (68),
     * the daily budget per day chosen (801), the least daily budget (747) and, for a lead form, the
     * budget of one lead (802).
     */
    public static GSTModelShape1S0000000 getSelectedBudget(AdInterfacesBoostedComponentDataModel model) {
        return model.A0L == null ? null : model.A0L.A9t(158);
    }

    /** A budget of the amount (in main units) in the chosen budget's currency. */
    public static GSTModelShape1S0000000 budgetFromAmount(BigDecimal amount, AdInterfacesBoostedComponentDataModel model) {
        int offset = model.A0R == null || model.A0R.A5X(91) <= 0 ? 100 : model.A0R.A5X(91);
        GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A1J(GraphQLGraphService.get(), 1);
        builder.A0G(getCurrencyCode(model), 7);
        builder.A0B(offset, 6);
        builder.A0G(amount.multiply(BigDecimal.valueOf(offset)).toBigInteger().toString(), 29);
        return builder.A07(5);
    }

    /** The boost's duration in days. */
    public static int getDurationDays(AdInterfacesBoostedComponentDataModel model) {
        return model.duration;
    }

    /** The days left until the boost's end (seconds, endTime), or its duration without an end. */
    public static int getDaysRemaining(AdInterfacesBoostedComponentDataModel model) {
        if (model.endTime <= 0) {
            return model.duration;
        }
        long seconds = model.endTime - System.currentTimeMillis() / 1000;
        return (int) Math.max(0, (seconds + 86399) / 86400);
    }

    /** The chosen budget spread over each day of the duration. */
    public static String formatDailyBudget(AdInterfacesBoostedComponentDataModel model) {
        long days = Math.max(1, model.duration);
        return formatBudget(model.A0R.A5X(91), getBudgetAmount(model.A0R).longValue() / days, getCurrencyHolder(model));
    }

    /** A total over the duration is shown for a budget spent each day. */
    public static boolean isTotalBudgetShown(AdInterfacesBoostedComponentDataModel model) {
        return !isLifetimeBudget(model);
    }

    /**
     * The budget editor's status: none to say without a chosen budget, INSUFFICIENT below the
     * least daily budget over the duration, CAN_DECREASE with a lifetime (or lead form) estimate,
     * CAN_INCREASE with a daily one, NONE (the budget's own text) otherwise.
     */
    public static Integer computeBudgetStatus(AdInterfacesBoostedComponentDataModel model, AdInterfacesDataController session) {
        if (model.A0R == null) {
            return Constants2.VALID;
        }
        GSTModelShape1S0000000 recommendation = getSelectedBudget(model);
        GSTModelShape1S0000000 minDaily = recommendation == null ? null : recommendation.A9t(747);
        BigDecimal min = getBudgetAmount(minDaily).multiply(BigDecimal.valueOf(Math.max(1, model.duration)));
        if (getBudgetAmount(model.A0R).compareTo(min) < 0) {
            return Constants2.INSUFFICIENT;
        }
        boolean leadGen = model.A0M != null && model.A0M.A5h() == GraphQLBoostedComponentProduct.BOOSTED_LEAD_GEN;
        if ((leadGen || model.A0Q != null) && session.budgetPolicy.canDecrease()) {
            return Constants2.CAN_DECREASE;
        }
        if (model.A0U != null && session.budgetPolicy.canIncrease()) {
            return Constants2.CAN_INCREASE;
        }
        return Constants2.NONE;
    }

    /** The screen's budget check passes unless the budget is too low. */
    public static boolean buildInvalidParams(AdInterfacesBoostedComponentDataModel model, Integer status) {
        return status != Constants2.INSUFFICIENT;
    }

    public static void logBudgetShown(AdInterfacesDataController session, AdInterfacesBoostedComponentDataModel model) {
        session.logger.logEvent("budget_shown", getCurrencyCode(model));
    }

    /** A fixed budget's text: its whole amount. */
    public static SpannedString buildBudgetText(AdInterfacesBoostedComponentDataModel model, Resources resources) {
        return new SpannedString(formatCurrency(model.A0R.A5X(91), getBudgetAmount(model.A0R).longValue(), getCurrencyCode(model)));
    }
}
