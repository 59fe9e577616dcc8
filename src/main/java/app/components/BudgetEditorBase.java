/*
 * Gives the binding factory a type it can construct: the constructor takes fifteen collaborators,
 * from the flow context and input manager to the locale and gatekeeper store, and keeps none of
 * them, so each instance holds no state.
 */
package app.components;

import android.view.inputmethod.InputMethodManager;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import java.util.Locale;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49281): it has what the
 * factory calls and nothing more.
 */
public final class BudgetEditorBase {
    /**
     * The factory calls this with these arguments in this order, so a change to the parameter list
     * must be matched in the factory.
     */
    public BudgetEditorBase(AdInterfacesContext adInterfacesContext, InputMethodManager inputMethodManager, AdInterfacesEventDispatcher adInterfacesEventDispatcher, AsyncDraftSaver asyncDraftSaver, BudgetRecommendationHelper budgetRecommendationHelper, AdInterfacesDataLoader adInterfacesDataLoader, APAProviderShape0S0000000 provider, TypeaheadDataProvider typeaheadDataProvider, GraphQlExecutor graphQlExecutor, QuickPerformanceLogger quickPerformanceLogger, AdInterfacesExperiments adInterfacesExperiments, NetworkStatusHelper networkStatusHelper, BundleExtras bundleExtras, Locale locale, GatekeeperStore2 gatekeeperStore2) {
    }
}
