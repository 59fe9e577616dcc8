package app.components;

import android.text.Html;
import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Locale;

/**
 * The budget editor of a boost: options priced in the boost's currency, each the budget to set
 * (for a running boost, what it adds to the current budget), and an own amount.
 */
public class StandardBudgetEditor extends BudgetEditor {
    public final BudgetUtil budgetUtil = new BudgetUtil();
    public final BudgetCalculator calculator = new BudgetCalculator();
    /** The model being edited and its boost's status. */
    public AdInterfacesBoostedComponentDataModel editState;
    public BoostStatus boostState;

    public StandardBudgetEditor(InputMethodManager inputMethodManager, AsyncDraftSaver bootstrapper,
            RecommendationQueryBuilder recommendationBuilder, AdInterfacesDataLoader dataProvider,
            APAProviderShape0S0000000 apaProvider, AsyncTaskRunner objectiveHolder, GraphQlExecutor graphQlHelper,
            QuickPerformanceLogger perfLogger, BudgetStateHelper stateHelper, NetworkStatusHelper networkCallbacks,
            Locale locale, GatekeeperStore2 gatekeeperStore) {
        super(inputMethodManager, bootstrapper, recommendationBuilder, dataProvider, apaProvider, objectiveHolder,
                graphQlHelper, perfLogger, stateHelper, networkCallbacks, locale, gatekeeperStore);
    }

    @Override
    public void setModel(AdInterfacesBoostedComponentDataModel model) {
        super.setModel(model);
        this.editState = model;
        this.boostState = model.status;
    }

    /** The flow's budget title, shown when the budget is too low. */
    @Override
    public Spanned getTitleText() {
        return Html.fromHtml(this.resources.getString(getBudgetTitleRes(this)), Html.FROM_HTML_MODE_LEGACY);
    }

    /** The option's amount with its currency; none (a disabled option) when it adds nothing to a running boost. */
    @Override
    public CharSequence formatAmount(GSTModelShape1S0000000 amount) {
        GSTModelShape1S0000000 total = buildTotalBudget(amount);
        if (total == null) {
            return null;
        }
        return BudgetUtil.formatBudget(total.A5X(91), BudgetUtil.getBudgetAmount(total).longValue(), BudgetUtil.getCurrencyHolder(this.model));
    }

    /** Focusing the amount field checks the own-amount option; typing asks for its recommendation. */
    @Override
    public void setupEditor() {
        this.views.amountInput.setOnFocusChangeListener(getFocusChangeListener());
        this.views.amountInput.addTextChangedListener(new BudgetAmountWatcher(this));
    }
}
