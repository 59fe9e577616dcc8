package app.components;

import android.text.Spanned;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The duration and budget row of a running boost (binding 49282): the budget it shows now.
 */
public class EditDurationBudgetEditor extends StandardBudgetEditor {
    public int budget;

    /** An option's price line: its duration interval when both bounds are positive, as the standard editor's. */
    public static Spanned getDurationPrice(EditDurationBudgetEditor editor, GSTModelShape1S0000000 duration) {
        if (duration != null && duration.A5X(75) > 0 && duration.A5X(152) > 0) {
            final BudgetUtil budgetUtil = editor.budgetUtil;
            return HtmlUtils.buildSpanned(new IntervalPriceText(editor.resources, budgetUtil.durationFormatter.formatDuration(duration.A5X(75), budgetUtil.durationUnit),
                    budgetUtil.durationFormatter.formatDuration(duration.A5X(152), budgetUtil.durationUnit)), new String[0]);
        }
        return HtmlUtils.buildSpanned(new DefaultPriceText(editor.resources), new String[0]);
    }

    /** As the app's binding factory makes it (ComponentFactory4, binding 49282). */
    public EditDurationBudgetEditor(InjectorContext injector, AdInterfacesContext adInterfacesContext, android.view.inputmethod.InputMethodManager inputMethodManager, AdInterfacesEventDispatcher eventDispatcher, AsyncDraftSaver asyncDraftSaver, BudgetRecommendationHelper recommendationHelper, AdInterfacesDataLoader adInterfacesDataLoader, com.facebook.inject.APAProviderShape0S0000000 budgetProvider, TypeaheadDataProvider typeaheadDataProvider, GraphQlExecutor graphQlExecutor, com.facebook.quicklog.QuickPerformanceLogger quickPerformanceLogger, AdInterfacesExperiments experiments, NetworkStatusHelper networkStatusHelper, BundleExtras bundleExtras, java.util.Locale defaultLocale, GatekeeperStore2 gatekeeperStore) {
        super(inputMethodManager, asyncDraftSaver, new RecommendationQueryBuilder(graphQlExecutor), adInterfacesDataLoader, budgetProvider, new AsyncTaskRunner(), graphQlExecutor,
                quickPerformanceLogger, new BudgetStateHelper(), networkStatusHelper, defaultLocale, gatekeeperStore);
    }
}
