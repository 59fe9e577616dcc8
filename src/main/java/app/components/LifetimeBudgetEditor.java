/*
 * Two constructors build the editor. The binding factory's long one makes a new
 * RecommendationQueryBuilder over the given GraphQL executor, a new AsyncTaskRunner and a new
 * BudgetStateHelper, then passes them to the short one, which hands everything to
 * StandardBudgetEditor.
 */
package app.components;

import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Locale;

/**
 * The budget editor of a lifetime budget: its options are checked by amount, and its status
 * weighs the chosen number of days (A03) against the days left, less durationOffset.
 */
public class LifetimeBudgetEditor extends StandardBudgetEditor {
    /**
     * An int field starts at zero, so unless it is assigned, the days left are compared unchanged.
     */
    public int durationOffset;

    public LifetimeBudgetEditor(InputMethodManager inputMethodManager, AsyncDraftSaver bootstrapper,
            RecommendationQueryBuilder recommendationBuilder, AdInterfacesDataLoader dataProvider,
            APAProviderShape0S0000000 apaProvider, AsyncTaskRunner objectiveHolder, GraphQlExecutor graphQlHelper,
            QuickPerformanceLogger perfLogger, BudgetStateHelper stateHelper, NetworkStatusHelper networkCallbacks,
            Locale locale, GatekeeperStore2 gatekeeperStore) {
        // The argument order must match the superclass constructor. Several of the names here
        // differ from the long constructor's names for the same objects.
        super(inputMethodManager, bootstrapper, recommendationBuilder, dataProvider, apaProvider, objectiveHolder,
                graphQlHelper, perfLogger, stateHelper, networkCallbacks, locale, gatekeeperStore);
    }

    /** As the app's binding factory makes it (ComponentFactory4, binding 49283). */
    public LifetimeBudgetEditor(AdInterfacesContext adInterfacesContext, InputMethodManager inputMethodManager, AdInterfacesEventDispatcher eventDispatcher, AsyncDraftSaver asyncDraftSaver, BudgetRecommendationHelper recommendationHelper, AdInterfacesDataLoader adInterfacesDataLoader, APAProviderShape0S0000000 budgetProvider, TypeaheadDataProvider typeaheadDataProvider, GraphQlExecutor graphQlExecutor, QuickPerformanceLogger quickPerformanceLogger, AdInterfacesExperiments experiments, NetworkStatusHelper networkStatusHelper, BundleExtras bundleExtras, Locale defaultLocale, GatekeeperStore2 gatekeeperStore) {
        // The context, event dispatcher, recommendation helper, typeahead provider, experiments
        // and bundle extras are accepted but never passed on or stored.
        this(inputMethodManager, asyncDraftSaver, new RecommendationQueryBuilder(graphQlExecutor), adInterfacesDataLoader, budgetProvider, new AsyncTaskRunner(), graphQlExecutor,
                quickPerformanceLogger, new BudgetStateHelper(), networkStatusHelper, defaultLocale, gatekeeperStore);
    }
}
