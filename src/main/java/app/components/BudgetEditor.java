/*
 * Manages a budget editor card for a boosted component: it shows budget tier options and a
 * currency selector, requests budget recommendations, and turns the chosen budget into status and
 * summary text. bindViewWithPager is the entry point, and it needs setModel to have supplied the
 * model first. It stores the view, resources and binding spec, then fills the selector, options,
 * listeners and labels and computes the first summary. Recommendation and CTA requests go through
 * bootstrapper with callback objects that hold this editor, and onDestroy cancels them before
 * dropping the view references. Many methods branch on LifetimeBudgetEditor and then read its
 * editState and view instead of model, and several cast this to StandardBudgetEditor.
 */
package app.components;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses supply getTitleText and formatAmount. getPriceSpan, formatBudgetOption,
 * setHelperText, getDescriptionText and buildTotalBudget cast this to StandardBudgetEditor, so a
 * subclass that reaches any of them must extend it or the cast throws ClassCastException.
 */
public abstract class BudgetEditor extends BaseEditor {
    private BudgetOptionAdapter budgetOptionAdapter;
    public BudgetStateHelper stateHelper;
    private RecommendationQueryBuilder recommendationBuilder;
    /**
     * Null until bindViewWithPager creates it for the injected locale with BigDecimal parsing
     * turned on; updateBudgetFromInput relies on that setting when it casts the parse result.
     */
    public DecimalFormat decimalFormat;

    public BudgetOptionsView view;

    /**
     * Every recommendation and boosted CTA request in this class is submitted here, and onDestroy
     * calls cancelAll on it.
     */
    public AsyncDraftSaver bootstrapper;
    public ComponentBindingSpec bindingSpec;
    public AdInterfacesDataLoader dataProvider;

    /**
     * Handed to each BudgetOptionsLoader that setupBudgetSelector creates, together with
     * graphQlHelper.
     */
    public final AsyncTaskRunner objectiveHolder;
    public GraphQlExecutor graphQlHelper;
    public Resources resources;
    public NetworkStatusHelper networkCallbacks;
    private Locale locale;

    public AdInterfacesBoostedComponentDataModel model;

    /**
     * Added to the tier index only when updateAmountOffset selects a tier flagged by AAA(156); it
     * starts at 0 and this class only reads it.
     */
    public int offset = 0;
    public QuickPerformanceLogger perfLogger;
    private APAProviderShape0S0000000 apaProvider;
    public boolean budgetChanged = false;
    private GatekeeperStore2 qeStore;

    /**
     * Only stores collaborators. view, bindingSpec, resources, decimalFormat and model stay null
     * until setModel and bindViewWithPager run, so no other method may be called before then.
     */
    public BudgetEditor(
            InputMethodManager inputMethodManager,
            AsyncDraftSaver bootstrapper,
            RecommendationQueryBuilder recommendationBuilder,
            AdInterfacesDataLoader dataProvider,
            APAProviderShape0S0000000 apaProvider,
            AsyncTaskRunner objectiveHolder,
            GraphQlExecutor graphQlHelper,
            QuickPerformanceLogger perfLogger,
            BudgetStateHelper stateHelper,
            NetworkStatusHelper networkCallbacks,
            Locale locale,
            GatekeeperStore2 gatekeeperStore) {
        super(inputMethodManager);
        this.bootstrapper = bootstrapper;
        this.recommendationBuilder = recommendationBuilder;
        this.dataProvider = dataProvider;
        this.perfLogger = perfLogger;
        this.apaProvider = apaProvider;
        this.objectiveHolder = objectiveHolder;
        this.graphQlHelper = graphQlHelper;
        this.stateHelper = stateHelper;
        this.networkCallbacks = networkCallbacks;
        this.locale = locale;
        this.qeStore = gatekeeperStore;
    }

    /**
     * Picks the title res for the budget section depending on the model's flow type
     */
    public static int getBudgetTitleRes(BudgetEditor view) {
        switch (view.model.A07.ordinal()) {
            case 13:
            case 22:
                return 2131886760;
            case 26:
                return 2131886654;
            case 30:
                return 2131886547;
            default:
                return 2131886614;
        }
    }

    /**
     * Picks the subtitle res for the budget section depending on the model's flow type
     */
    public static int getBudgetSubtitleRes(BudgetEditor view) {
        switch (view.model.A07.ordinal()) {
            case 13:
            case 22:
                return 2131886759;
            case 26:
                return 2131886653;
            case 28:
            case 30:
                return 2131886546;
            default:
                return 2131886613;
        }
    }

    /**
     * Visibility is read before the new text is set. The placeholder animation therefore runs only
     * when non-null text arrives while the status view was not already visible, and passing null
     * never starts it.
     */
    private void setStatusText(Spanned text) {
        boolean alreadyShown = bindingSpec.statusView.getVisibility() == View.VISIBLE;
        bindingSpec.setStatusText(text);
        if (text != null && !alreadyShown) {
            CardAnimations.showPlaceholder(bindingSpec, null);
        }
    }

    /**
     * Sets up the currency selector when the selected budget supports it, hides it otherwise
     */
    public static void setupBudgetSelector(BudgetEditor view) {
        final GSTModelShape1S0000000 budget = BudgetUtil.getSelectedBudget(view.model);
        if (budget == null || !budget.AAA(25)) {
            view.view.setLoading(false);
            return;
        }

        final String googleCurrencyCode = budget.A9t(68).AA9(130);
        final ImmutableList budgetTierOptions = CurrencyOptions.getOptions(view.view.getContext());
        // The adapter is built only once per editor and is reused when the card is bound again.
        if (view.budgetOptionAdapter == null) {
            final APAProviderShape0S0000000 apaProvider = view.apaProvider;
            final Context context = view.view.getContext();
            // Guava's Lists.transform returns a lazy view, so BudgetOptionFunction runs again on
            // every element access rather than once up front.
            final List budgetOptions = Lists.transform(
                    CurrencyOptions.getOptions(context),
                    new BudgetOptionFunction(context));
            view.budgetOptionAdapter = new BudgetOptionAdapter(ContextProvider.fromProvider(apaProvider), budgetOptions);
        }

        final BudgetOptionsView budgetView = view.view;
        final BudgetOptionAdapter initAdapter = view.budgetOptionAdapter;
        final CurrencySelectionListener options = new CurrencySelectionListener(view, budgetView, budgetTierOptions, googleCurrencyCode);
        final GraphQlExecutor graphQlHelper = view.graphQlHelper;
        final AsyncTaskRunner objectiveHolder = view.objectiveHolder;
        final BudgetOptionsLoader loader = new BudgetOptionsLoader(budgetTierOptions, googleCurrencyCode, budgetView, budget, graphQlHelper, objectiveHolder, options);
        budgetView.setLoading(true);
        budgetView.currencySelector.setAdapter(initAdapter, loader);
        // indexOf gives -1 when the budget's currency code is not among the options.
        view.view.selectCurrency(budgetTierOptions.indexOf(googleCurrencyCode));
    }

    /**
     * Updates budget recommendation from customer input
     */
    public static void updateBudgetFromInput(BudgetEditor view) {
        view.fetchBudgetRecommendation();

        final String input = view.views.getAmountText();
        if (view.validateInput(input) == Constants2.VALID) {
            BigDecimal amount;
            try {
                amount = (BigDecimal) view.decimalFormat.parse(input);
            } catch (ParseException e) {
                // A parse failure is treated as zero, so a single recommendation is still
                // requested, for a zero budget.
                amount = BigDecimal.ZERO;
            }
            showBudgetRecommendation(view, BudgetUtil.budgetFromAmount(amount.multiply(new BigDecimal(BudgetUtil.getDurationDays(view.model))), view.model));
        }
    }

    /**
     * Decides whether lifetime budget data has to be fetched for the current product and
     * objective. If it does, it queries with the page, campaign, CTA destination, product and
     * objective name. If it does not, it clears A0Q and A0U so the summary no longer shows stale
     * amounts.
     */
    public static void updateBoostedCtaState(BudgetEditor view, GraphQLBoostedComponentObjective objective) {
        final BudgetPolicy budgetPolicy = view.session.budgetPolicy;
        final AdInterfacesBoostedComponentDataModel model = view.model;

        // Exact string match on A0i; any other value, including null, takes the else branch below.
        final boolean isActionButton = "promote_action_button".equals(model.A0i);
        boolean shouldShowLifetimeBudget = false;
        CreativeAdModel creativeAdModel;
        if (isActionButton
                && (creativeAdModel = model.A0B) != null
                && GraphQLCallToActionType.MESSAGE_PAGE == creativeAdModel.A01
                && GraphQLBoostedComponentProduct.BOOSTED_CTA == model.A0M.A5h()) {
            // In the message-page boosted CTA flow, either of these two config flags is enough to
            // enable the lifetime budget.
            if (((MobileConfig) budgetPolicy.config).getBoolean(281616712794253L)
                    || ((MobileConfig) budgetPolicy.config).getBoolean(281616713908381L)) {
                shouldShowLifetimeBudget = true;
            }
        } else {
            // Outside that flow, showing it requires objective REACH, a BOOSTED_POST product and the
            // config flag.
            shouldShowLifetimeBudget = GraphQLBoostedComponentObjective.REACH == objective
                    && view.model.A0M.A5h() == GraphQLBoostedComponentProduct.BOOSTED_POST
                    && ((MobileConfig) budgetPolicy.config).getBoolean(281616713056401L);
        }

        if (shouldShowLifetimeBudget) {
            view.bindingSpec.setLoading(true);
            final AsyncDraftSaver draftSaver = view.bootstrapper;
            final RequestPriority requestPriority = RequestPriority.INTERACTIVE;
            final AdInterfacesDataLoader dataLoader = view.dataProvider;
            final String pageId = model.A0g;
            // Null when A0M or its AA8(5) is missing; it is passed to the query as is.
            final String ctaDestination = (model.A0M != null && model.A0M.AA8(5) != null)
                    ? GSTModelShape1S0000000.A4L((GraphQLModel2) model.A0M.AA8(5), 21)
                    : null;
            final String campaignId = model.A0c;
            final GraphQLBoostedComponentProduct product = (model.A0M == null) ? null : model.A0M.A5h();
            final GraphQLBoostedComponentObjective modelObjective = view.model.A0I;
            final GraphQlExecutor graphQlExecutor = dataLoader.graphQlExecutor;

            final String objectiveName;
            // Maps the ordinal of A0I to the objective name the query expects. For example,
            // ordinal 4 gives "REACH", and any ordinal outside 1 to 5 sends a null objective.
            switch (modelObjective.ordinal()) {
                case 1:
                    objectiveName = "POST_ENGAGEMENT";
                    break;
                case 2:
                    objectiveName = "LINK_CLICKS";
                    break;
                case 3:
                    objectiveName = "VIDEO_VIEWS";
                    break;
                case 4:
                    objectiveName = "REACH";
                    break;
                case 5:
                    objectiveName = "MESSAGES";
                    break;
                default:
                    objectiveName = null;
                    break;
            }

            final GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(17);
            query.A0I(ctaDestination, 3);
            query.A0I(pageId, 79);
            query.A0I(campaignId, 109);
            ((GraphQlQueryString) query).setString("boosted_component_product", product.name());
            ((GraphQlQueryString) query).setString("objective", objectiveName);

            final BoostedCtaAsyncCallback callback = new BoostedCtaAsyncCallback(view);
            // The raw GraphQL result is mapped by BoostedCtaResultFunction on the direct executor,
            // so the mapping runs on whichever thread completes the request. The mapped future is
            // then queued at interactive priority, and BoostedCtaAsyncCallback receives this
            // editor.
            draftSaver.submit(
                    requestPriority,
                    FutureUtil.transform(
                            graphQlExecutor.execute(GraphQLRequest2.create(query)),
                            new BoostedCtaResultFunction(),
                            ExecutorProvider.DIRECT),
                    callback);
        } else {
            // clear the lifetime and daily budgets
            model.A0Q = null;
            model.A0U = null;
            // The summary is recomputed after clearing so that status cases 3 and 4 of
            // updateSummaryText find no amount and produce null text.
            view.updateSummaryText();
        }
    }

    /**
     * Requests a single budget recommendation for the given budget
     */
    public static void showBudgetRecommendation(
            final BudgetEditor view,
            final GSTModelShape1S0000000 inputBudget) {
        setBudgetSummary(view, null); // hide summary
        view.perfLogger.markerStart(5898248,
                BudgetRecommendationType.FETCH_SINGLE_BUDGET_RECOMMENDATION.hashCode());

        view.perfLogger.markerTag(5898248,
                BudgetRecommendationType.FETCH_SINGLE_BUDGET_RECOMMENDATION.hashCode(),
                view.model.A07.name());

        view.perfLogger.markerTag(5898248,
                BudgetRecommendationType.FETCH_SINGLE_BUDGET_RECOMMENDATION.hashCode(),
                view.model.A0i);

        view.bindingSpec.setLoading(true);
        view.bootstrapper.submit(
                BudgetRecommendationType.FETCH_SINGLE_BUDGET_RECOMMENDATION,
                view.recommendationBuilder.build(view.model,
                        inputBudget.AA9(351),
                        RecommendationQueryBuilder.DEFAULT_MODE,
                        false),
                new SingleBudgetCallback(view));
    }

    /**
     * Sets the budget summary text.
     *
     * @param newBudget If you pass in null instead of a budget we will clear the summary.
     */
    public static void setBudgetSummary(
            final BudgetEditor view,
            final GSTModelShape1S0000000 newBudget) {
        if (newBudget != null && newBudget.A9t(1320) != null) {
            final Spanned priceSpan = view.getPriceSpan(newBudget);
            view.views.summaryText.setText(priceSpan);
            final Spanned description = view.getDescriptionText(newBudget);
            view.views.summaryText.setContentDescription(description);
            // The currency label's accessibility text is the currency symbol followed by the raw
            // text typed in the amount field.
            final String currencyDescription = StringUtil2.concat(
                    BudgetUtil.getCurrencyHolder(view.model).getCurrency().getSymbol(),
                    view.views.getAmountText());
            view.views.currencyLabel.setContentDescription(currencyDescription);
        } else {
            // reset summary to its empty state
            view.views.summaryText.setText("");
        }
    }

    /**
     * Restores the checked budget option from the selected budget.
     */
    private final void updateAmountOffset() {
        if (this instanceof LifetimeBudgetEditor) {
            final LifetimeBudgetEditor lifetimeEditor = (LifetimeBudgetEditor) this;
            final LifetimeBudgetView lifetimeView = (LifetimeBudgetView) lifetimeEditor.view;
            final BudgetListView listView = lifetimeView;
            lifetimeView.clearOptions();
            final GSTModelShape1S0000000 selectedBudget = lifetimeEditor.editState.A0R;
            BudgetOptionView checkedOption = null;
            for (int i = 0; i < lifetimeEditor.editState.A0L.A9t(158).A5X(24); i++) {
                final GSTModelShape1S0000000 tierBudget =
                        ((GSTModelShape1S0000000) lifetimeEditor.editState.A0L.A9t(158).AA7(81).get(i)).A9t(833).A9t(157);
                // Uses BigDecimal compareTo, so amounts that differ only in scale, such as 10.0
                // and 10.00, still match.
                if (BudgetUtil.getBudgetAmount(selectedBudget).compareTo(BudgetUtil.getBudgetAmount(tierBudget)) == 0) {
                    checkedOption = (BudgetOptionView) listView.options.get(i);
                    break;
                }
            }
            if (checkedOption == null) {
                final BigDecimal currentBudget = BudgetUtil.getBudgetAmount(lifetimeEditor.editState.A02());
                final BigDecimal amountOffset = BudgetUtil.getBudgetAmount(selectedBudget).subtract(currentBudget);
                // compareTo returning less than 1 means the offset is zero or negative, which
                // selects the custom option without filling it in.
                if (amountOffset.compareTo(BigDecimal.ZERO) < 1) {
                    checkedOption = lifetimeView.customOption;
                } else {
                    final int moneyOffset = selectedBudget.A5X(91);
                    if (moneyOffset > 0) {
                        // put the offset into the custom amount field and check the custom option
                        final int amount = (int) (amountOffset.longValue() / moneyOffset);
                        final int selection = amount > 0 ? (int) Math.log10(amount) + 1 : 0;
                        lifetimeEditor.views.amountInput.setText(String.valueOf(amount));
                        lifetimeEditor.views.amountInput.setSelection(selection);
                        listView.picker.check(listView.customOption.getId());
                        return;
                    }
                    // Reached only when A5X(91) is zero or negative; the first option is then
                    // checked.
                    lifetimeEditor.session.logger.warn(lifetimeEditor.getClass(), "AmountOffset is not positive");
                    checkedOption = (BudgetOptionView) listView.options.get(0);
                }
            }
            listView.picker.check(checkedOption.getId());
            return;
        }

        final BudgetListView listView = view;
        listView.clearOptions();
        // The non-lifetime path changes nothing while the custom option is checked.
        if (!views.isChecked()) {
            if (model.A0L.A9t(158) != null) {
                boolean boldSet = false;
                int boldOffset = 0;
                for (int i = 0; i < model.A0L.A9t(158).A5X(24); i++) {
                    final GSTModelShape1S0000000 budgetTier =
                            (GSTModelShape1S0000000) model.A0L.A9t(158).AA7(81).get(i);
                    final GSTModelShape1S0000000 budgetTierForDisplay = budgetTier.A9t(833);
                    CharSequence formatAmount = null;
                    if (budgetTierForDisplay != null) {
                        formatAmount = formatAmount(budgetTierForDisplay.A9t(157));
                    }
                    // A tier flagged by AAA(156) that also formats becomes the model's A0R and A0O
                    // and is selected at i + offset. The method returns at once, so later tiers
                    // are not examined.
                    if (budgetTier.AAA(156) && formatAmount != null) {
                        final GSTModelShape1S0000000 budget = budgetTierForDisplay.A9t(157);
                        final GSTModelShape1S0000000 duration = budgetTierForDisplay.A9t(1320);
                        model.A0R = budget;
                        model.A0O = duration;
                        listView.setSelectedIndex(i + offset);
                        return;
                    } else if (formatAmount != null && !boldSet) {
                        boldOffset = i; // remember the first enabled option
                        boldSet = true;
                    }
                }

                if (boldSet) {
                    // This fallback index is not shifted by offset, unlike the flagged-tier
                    // selection above.
                    listView.setSelectedIndex(boldOffset);
                }
            } else {
                listView.customOption.setChecked(true);
            }
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            fetchBudgetRecommendation();
            return;
        }

        // restore the selected budget and interval
        final GSTModelShape1S0000000 selectedBudget =
                (GSTModelShape1S0000000) BundleExtras.get(savedInstanceState, "selected_budget");
        final GSTModelShape1S0000000 selectedInterval =
                (GSTModelShape1S0000000) BundleExtras.get(savedInstanceState, "selected_interval");
        model.A0R = selectedBudget;
        model.A0O = selectedInterval;
    }

    @Override
    public final void saveState(Bundle outState) {
        BundleExtras.put(outState, "selected_budget", model.A0R);
        BundleExtras.put(outState, "selected_interval", model.A0O);
    }

    @Override
    public void setModel(final AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Requests submitted through bootstrapper are cancelled before view and bindingSpec are
        // nulled below.
        bootstrapper.cancelAll();
        view.picker.listener = null;
        view = null;
        bindingSpec = null;
    }

    @Override
    public void bindView(View view, ComponentBindingSpec bindingSpec) {
        bindViewWithPager((BudgetOptionsView) view, bindingSpec);
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        final View.OnFocusChangeListener listener = super.getFocusChangeListener();
        return !((MobileConfig) qeStore).isEnabled(281616710959219L, false)
                ? listener
                : new FocusChangeWrapper(this, listener);
    }

    @Override
    public void bindViewHolder(BudgetListView view, ComponentBindingSpec bindingSpec) {
        bindViewWithPager((BudgetOptionsView) view, bindingSpec);
    }

    /**
     * Returns null when nothing is selected or the index is past the tier count. A selected index
     * equal to the views tag returns A0N, so the tag must be an Integer for equals to match. For
     * example, with three tiers and index 3 not matching the tag, the result is null.
     */
    public GSTModelShape1S0000000 getSelectedBudgetItem() {
        final int selectedIndex = view.getSelectedIndex();
        if (selectedIndex == -1) {
            return null;
        } else if (views.getTag() != null && views.getTag().equals(selectedIndex)) {
            return model.A0N;
        } else if (selectedIndex < model.A0L.A9t(158).A5X(24)) {
            final GSTModelShape1S0000000 budgetTier =
                    (GSTModelShape1S0000000) model.A0L.A9t(158)
                            .AA7(81)
                            .get(view.getSelectedIndex());
            return budgetTier.A9t(833).A9t(157);
        }
        return null;
    }

    /**
     * A non-lifetime editor shows the bare symbol for model's currency. A lifetime editor formats
     * the symbol of editState's currency into an HTML string resource.
     */
    public final void updateCurrencySymbol() {
        if (!(this instanceof LifetimeBudgetEditor)) {
            final EditorViewHolder views = this.views;
            final String symbol = BudgetUtil.getCurrencyHolder(model).getCurrency().getSymbol();
            views.currencyLabel.setText(symbol);
        } else {
            final LifetimeBudgetEditor lifetimeEditor = (LifetimeBudgetEditor) this;
            final String symbol = BudgetUtil.getCurrencyHolder(lifetimeEditor.editState).getCurrency().getSymbol();
            final EditorViewHolder views = lifetimeEditor.views;
            final Spanned currencyLabel =
                    Html.fromHtml(lifetimeEditor.resources.getString(2131886636, symbol));
            views.currencyLabel.setText(currencyLabel);
        }
    }

    /**
     * Each call adds five new listener instances that each hold this editor.
     */
    public void registerListeners(){
        session.register(new BudgetEventListener(this));
        session.register(new BoostStateListener(this));
        session.register(new PaymentStatusListener(this));
        session.register(new AmountChangeListener(this));
        session.register(new SummaryChangeListener(this));
    }

    /**
     * updateAmountOffset runs first because it clears the options and sets the checked state.
     * Without a tier list, the method logs a warning and returns before attaching a picker
     * listener.
     */
    public void populateBudgetOptions(){
        updateAmountOffset();

        if (model.A0L.A9t(158) == null) {
            session.logger.warn(getClass(), "No budget recommendation");
            return;
        }

        for (int i = 0; i < model.A0L.A9t(158).A5X(24); i++) {
            // The slot is prepared for every tier, including tiers that end up disabled.
            view.prepareOption(i);
            final GSTModelShape1S0000000 budgetTier =
                    (GSTModelShape1S0000000) model.A0L.A9t(158).AA7(81).get(i);
            final GSTModelShape1S0000000 budgetTierForDisplay =
                    budgetTier.A9t(833);
            final GSTModelShape1S0000000 budget = budgetTierForDisplay.A9t(157);
            CharSequence formatAmount = formatAmount(budget);

            // formatAmount returning null is the only signal that disables a tier.
            if (formatAmount == null) { // disabled
                view.addDisabledOption(i);
            } else { // normal, non-disabled
                view.addOption(formatAmount, getPriceSpan(budgetTierForDisplay), i);
                view.setOptionDescription(getDescriptionText(budgetTierForDisplay), i);
                final BudgetListView listView = view;
                final CharSequence optionDescription = formatBudgetOption(budget);
                // The bounds check skips the content description when addOption did not create an
                // entry at this index.
                if (i >= 0 && i < listView.options.size()) {
                    listView.options.get(i).label.setContentDescription(optionDescription);
                }
            }
        }

        final BudgetListView listView = view;
        // Attached only after all options have been added.
        listView.picker.listener = new BudgetOptionSelectListener(this);
    }

    /**
     * Prepares for and asks bootstrapper for a budget recommendation
     */
    public final void fetchBudgetRecommendation() {
        perfLogger.markerStart(5898248,
                BudgetRecommendationType.FETCH_BUDGET_RECOMMENDATION.hashCode());

        perfLogger.markerTag(5898248,
                BudgetRecommendationType.FETCH_BUDGET_RECOMMENDATION.hashCode(),
                model.A07.name());

        perfLogger.markerTag(5898248,
                BudgetRecommendationType.FETCH_BUDGET_RECOMMENDATION.hashCode(),
                model.A0i);

        bindingSpec.setLoading(true);
        final AdInterfacesBoostedComponentDataModel localModel = model;
        final GSTModelShape1S0000000 selectedBudget = localModel.A0R;
        // An offset is sent only when a budget is already selected and the boost is INACTIVE or
        // NEVER_BOOSTED. longValue drops the fraction, so a selected 12.75 is sent as "12".
        final String offsetAmount =
                (selectedBudget != null && (localModel.status == BoostStatus.INACTIVE || localModel.status == BoostStatus.NEVER_BOOSTED))
                        ? Long.toString(BudgetUtil.getBudgetAmount(selectedBudget).longValue())
                        : null;
        bootstrapper.submit(
                BudgetRecommendationType.FETCH_BUDGET_RECOMMENDATION,
                recommendationBuilder.build(model, offsetAmount, 5, false),
                new BudgetRecommendationCallback(this));
    }

    /**
     * Status 0 hides the status text, 1 shows the title, 2 shows the lifetime summary, 3 formats
     * the A0U budget and 4 formats the lead-gen approximation or the A0Q budget. Any other status
     * leaves the text unchanged. Null text from cases 3 or 4 reaches setStatusText and does not
     * animate.
     */
    public final void updateSummaryText() {
        final Spanned newText;

        switch (getBudgetStatus()) {
            case 0:
                setStatusText(null);
                return;
            case 1:
                setStatusText(getTitleText());
                return;
            case 2:
                setStatusText(getLifetimeSummary());
                return;
            case 3: {
                final GSTModelShape1S0000000 dailyBudget = model.A0U;
                final BigDecimal dailyAmount = dailyBudget == null ? null : BudgetUtil.getBudgetAmount(dailyBudget);
                Spanned dailyText = null;
                if (dailyAmount != null && dailyBudget != null) {
                    String totalText = null;
                    // The total is formatted only when the duration exceeds 1 day. For example, a daily amount
                    // of 5 over 3 days gives a total of 15.
                    if (model.duration > 1) {
                        // longValue truncates the product, so a daily amount of 2.5 over 3 days
                        // formats as 7.
                        totalText = BudgetUtil.formatBudget(dailyBudget.A5X(91),
                                dailyAmount.multiply(BigDecimal.valueOf(model.duration)).longValue(),
                                BudgetUtil.getCurrencyHolder(model));
                    }
                    final String amountText = BudgetUtil.formatBudget(dailyBudget.A5X(91),
                            dailyAmount.longValue(), BudgetUtil.getCurrencyHolder(model));
                    // The two-value string is used only when a total exists and BudgetUtil allows
                    // showing it. Otherwise only the single amount is shown.
                    if (totalText != null && BudgetUtil.isTotalBudgetShown(model)) {
                        dailyText = Html.fromHtml(resources.getString(2131886681, amountText, totalText));
                    } else {
                        dailyText = Html.fromHtml(resources.getString(2131886795, amountText));
                    }
                }
                newText = dailyText;
                break;
            }
            case 4: {
                if (model.A0M.A5h() == GraphQLBoostedComponentProduct.BOOSTED_LEAD_GEN) {
                    // display budget approximation for lead gen
                    Spanned leadGenText = null;
                    // The lead-gen text stays null when A9t(802) is missing, its A5X(91) is not
                    // positive or its AA9(351) is null.
                    final GSTModelShape1S0000000 leadGenBudget = BudgetUtil.getSelectedBudget(model).A9t(802);
                    if (leadGenBudget != null) {
                        final int moneyOffset = leadGenBudget.A5X(91);
                        if (moneyOffset > 0 && leadGenBudget.AA9(351) != null) {
                            final String amountText = BudgetUtil.formatBudget(moneyOffset,
                                    BudgetUtil.getBudgetAmount(BudgetUtil.getSelectedBudget(model).A9t(802)).longValue(),
                                    BudgetUtil.getCurrencyHolder(model));
                            leadGenText = HtmlUtils.buildSpanned(new LeadGenBudgetText(resources, amountText), new String[0]);
                        }
                    }
                    newText = leadGenText;
                    break;
                }
                final GSTModelShape1S0000000 lifetimeBudget = model.A0Q;
                final BigDecimal lifetimeAmount = lifetimeBudget == null ? null : BudgetUtil.getBudgetAmount(lifetimeBudget);
                Spanned lifetimeText = null;
                if (lifetimeAmount != null && lifetimeBudget != null) {
                    String totalText = null;
                    // This mirrors the daily case: the lifetime amount times the duration, shown only when
                    // it exceeds 1 day.
                    if (model.duration > 1) {
                        // As in the daily case, longValue truncates the fractional part of the
                        // total before formatting.
                        totalText = BudgetUtil.formatBudget(lifetimeBudget.A5X(91),
                                lifetimeAmount.multiply(BigDecimal.valueOf(model.duration)).longValue(),
                                BudgetUtil.getCurrencyHolder(model));
                    }
                    final String amountText = BudgetUtil.formatBudget(lifetimeBudget.A5X(91),
                            lifetimeAmount.longValue(), BudgetUtil.getCurrencyHolder(model));
                    if (totalText != null && BudgetUtil.isTotalBudgetShown(model)) {
                        lifetimeText = Html.fromHtml(resources.getString(2131886680, amountText, totalText));
                    } else {
                        lifetimeText = Html.fromHtml(resources.getString(2131886794, amountText));
                    }
                }
                newText = lifetimeText;
                break;
            }
            default:
                return;
        }

        setStatusText(newText);
    }

    /**
     * Binding runs in a fixed sequence: base binding, storing the view and its collaborators,
     * building the locale's BigDecimal-parsing formatter, filling the UI, publishing the status,
     * and finally evaluating the boosted CTA state.
     */
    public void bindViewWithPager(final BudgetOptionsView view,
                                  final ComponentBindingSpec bindingSpec) {
        super.bindViewHolder(view, bindingSpec);
        this.view = view;
        this.resources = view.getResources();
        this.bindingSpec = bindingSpec;
        decimalFormat = (DecimalFormat) NumberFormat.getInstance(this.locale);
        decimalFormat.setParseBigDecimal(true);

        // view, resources and bindingSpec must be assigned first, because every step below reads
        // them.
        setHelperText(model.status);
        setupBudgetSelector(this);
        populateBudgetOptions();
        registerListeners();
        updateCurrencySymbol();
        setupEditor();

        // log the current budget status
        session.setSubscribed(ReportActionType.INVALID_BUDGET, BudgetUtil.buildInvalidParams(model, getBudgetStatus()));
        updateSummaryText();
        BudgetUtil.logBudgetShown(session, model);
        bindingSpec.setHeader(
                bindingSpec.getResources().getString(2131886815),
                2131230782,
                bindingSpec.getResources().getString(2131886535),
                ButtonIcon.COIN_STACK);

        // Runs last. It may start a lifetime budget request, or clear A0Q and A0U and refresh the
        // summary that was just shown.
        updateBoostedCtaState(this, model.A0I);
    }

    /**
     * Builds the lifetime summary text.
     *
     * @return summary
     */
    private final Spanned getLifetimeSummary() {
        return BudgetUtil.buildBudgetText(model, resources);
    }

    /**
     * Builds the price text for a budget option from its interval bounds.
     *
     * @param budgetTier {@link GSTModelShape1S0000000}
     */
    private final Spanned getPriceSpan(GSTModelShape1S0000000 budgetTier) {
        final StandardBudgetEditor editor = (StandardBudgetEditor) this;
        if (editor instanceof EditDurationBudgetEditor) {
            return EditDurationBudgetEditor.getDurationPrice((EditDurationBudgetEditor) editor, budgetTier.A9t(1320));
        }
        final GSTModelShape1S0000000 duration = budgetTier.A9t(1320);
        final BudgetUtil budgetUtil = editor.budgetUtil;
        if (duration != null) {
            final int lowerBound = duration.A5X(75);
            if (lowerBound > 0) {
                final int upperBound = duration.A5X(152);
                if (upperBound > 0) {
                    final String lowerText = budgetUtil.durationFormatter.formatDuration(lowerBound, budgetUtil.durationUnit);
                    final String upperText = budgetUtil.durationFormatter.formatDuration(upperBound, budgetUtil.durationUnit);
                    return HtmlUtils.buildSpanned(new IntervalPriceText(resources, lowerText, upperText), new String[0]);
                }
            }
        }
        return HtmlUtils.buildSpanned(new DefaultPriceText(resources), new String[0]);
    }

    /**
     * Generates a formatted string corresponding to each budget option's total cost.
     *
     * @param budget Budget option
     * @return Formatted string budget option price
     */
    private final CharSequence formatBudgetOption(GSTModelShape1S0000000 budget) {
        final StandardBudgetEditor editor = (StandardBudgetEditor) this;
        BigDecimal budgetAmount = BudgetUtil.getBudgetAmount(budget);
        final BoostStatus boostState = editor.boostState;
        if (boostState != BoostStatus.INACTIVE && boostState != BoostStatus.NEVER_BOOSTED) {
            budgetAmount = editor.calculator.calculateTotal(editor.editState.A02(), budget);
        }

        if (budgetAmount == null) {
            return null;
        } else {
            // Uses the default locale's number format, not the injected locale, with between zero
            // and two fraction digits.
            final NumberFormat numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setMinimumFractionDigits(0);
            numberInstance.setMaximumFractionDigits(2);

            // longValue drops any fractional part before formatting, and the currency symbol is
            // appended after the number.
            final String formattedBudgetOption = BudgetUtil.formatBudget(budget.A5X(91), budgetAmount.longValue(), numberInstance);
            return StringUtil2.concat(
                    formattedBudgetOption,
                    BudgetUtil.getCurrencySymbol(editor.editState));
        }
    }

    /**
     * Sets the helper text.
     *
     * @param boostState {@link BoostStatus}
     */
    private final void setHelperText(BoostStatus boostState) {
        final StandardBudgetEditor editor = (StandardBudgetEditor) this;
        if (!(editor instanceof EditDurationBudgetEditor)) {
            if (editor.editState.A07 == BoostObjective.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET) {
                bindingSpec.setHelperText(2131886637);
            } else if (boostState != BoostStatus.INACTIVE && boostState != BoostStatus.NEVER_BOOSTED) {
                bindingSpec.setHelperText(2131886474);
            } else {
                bindingSpec.setHelperText(2131886819);
            }
        } else {
            bindingSpec.setHelperText(2131886603);
        }
    }

    /**
     * @return inline spanned title
     */
    public abstract Spanned getTitleText();

    /**
     * Creates a text description of the interval bounds of the budget tier.
     *
     * @param budgetTier the container of budget and interval data
     * @return html describing the interval
     */
    public final Spanned getDescriptionText(final GSTModelShape1S0000000 budgetTier) {
        final StandardBudgetEditor editor = (StandardBudgetEditor) this;
        final GSTModelShape1S0000000 duration = budgetTier.A9t(1320);
        final BudgetUtil lowerUtil = editor.budgetUtil;
        final String lowerText = lowerUtil.durationFormatter.formatDuration(duration.A5X(75), lowerUtil.durationUnit);
        final BudgetUtil upperUtil = editor.budgetUtil;
        final String upperText = upperUtil.durationFormatter.formatDuration(duration.A5X(152), upperUtil.durationUnit);
        return Html.fromHtml(
                resources.getString(
                        2131886569,
                        lowerText,
                        upperText));
    }

    /**
     * Builds the total budget given the current budget to increase. The new total budget is equal
     * to the sum of the current budget and the amount to be added.
     *
     * @param amountInputCents to add to the
     *                   current lifetime budget
     * @return the newly combined value of the current budget plus the additional budget, the
     * input itself when the ad is not running, or null when the total is not greater than the
     * current budget.
     */
    public final GSTModelShape1S0000000 buildTotalBudget(GSTModelShape1S0000000 amountInputCents) {
        final StandardBudgetEditor editor = (StandardBudgetEditor) this;
        final BoostStatus boostState = editor.boostState;
        // Only a running boost adds to the current budget; for INACTIVE or NEVER_BOOSTED the input
        // is returned unchanged.
        if (boostState != BoostStatus.INACTIVE && boostState != BoostStatus.NEVER_BOOSTED) {
            final GSTModelShape1S0000000 currentBudget = editor.editState.A02();

            final BigDecimal bigDecimalLifetime = BudgetUtil.getBudgetAmount(currentBudget);
            final BigDecimal total = bigDecimalLifetime.add(BudgetUtil.getBudgetAmount(amountInputCents));
            // compareTo of at least 1 means strictly greater. Adding 0 to a current budget of 100
            // gives 100, which is rejected with a warning and returns null.
            if (total.compareTo(bigDecimalLifetime) >= 1) {
                // The new budget copies AA9(130) and A5X(91) from the current budget and stores
                // the sum as a string.
                final GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A1J(GraphQLGraphService.get(), 1);
                builder.A0G(currentBudget.AA9(130), 7);
                builder.A0B(currentBudget.A5X(91), 6);
                builder.A0G(total.toString(), 29);
                return builder.A07(5);
            }
            editor.session.logger.warn(
                    editor.getClass(),
                    "Total budget must be greater than the current budget");
            amountInputCents = null;
        }
        return amountInputCents;
    }

    /**
     * Creates a price span of the format price + symbol to be used in the budget options.
     *
     * @param amount to format
     * @return budget tier amount label
     */
    public abstract CharSequence formatAmount(final GSTModelShape1S0000000 amount);

    /**
     * Determines the current budget status
     *
     * @return a budget decision code, as defined within {@link Constants2}
     */
    public final Integer getBudgetStatus() {
        if (!(this instanceof LifetimeBudgetEditor)) {
            return BudgetUtil.computeBudgetStatus(model, session);
        }

        final LifetimeBudgetEditor lifetimeBudgetEditor = (LifetimeBudgetEditor) this;
        final AdInterfacesBoostedComponentDataModel lifetimeModel = lifetimeBudgetEditor.editState;

        if (lifetimeModel.A0R != null) {
            int daysRemaining = BudgetUtil.getDaysRemaining(lifetimeModel);
            if (((LifetimeBudgetView) lifetimeBudgetEditor.view).customOption.isChecked()) {
                // check if number of days selected is less than min selection
                if (daysRemaining < lifetimeBudgetEditor.durationOffset + lifetimeBudgetEditor.editState.A03) {
                    return Constants2.INSUFFICIENT;
                }
            } else {
                final BigDecimal budgetTierAmount = BudgetUtil.getBudgetAmount(
                        BudgetUtil.getSelectedBudget(lifetimeBudgetEditor.editState).A9t(801));

                final GSTModelShape1S0000000 previousLifetimeBudget = lifetimeBudgetEditor.model.A0Q;
                final BigDecimal lifetimeAmount = previousLifetimeBudget == null ? null : BudgetUtil.getBudgetAmount(previousLifetimeBudget);
                final GSTModelShape1S0000000 previousDailyBudget = lifetimeBudgetEditor.model.A0U;
                final BigDecimal dailyAmount = previousDailyBudget == null ? null : BudgetUtil.getBudgetAmount(previousDailyBudget);

                final GSTModelShape1S0000000 previousBudget = lifetimeBudgetEditor.editState.A0M.A9t(157);
                final BigDecimal selectedAmount = BudgetUtil.getBudgetAmount(lifetimeBudgetEditor.editState.A0R);
                // subtract the previous amount because we don't want changes to be relative to it
                final BigDecimal amount = selectedAmount.subtract(BudgetUtil.getBudgetAmount(previousBudget));

                // The divisions truncate toward zero, and intValueExact throws ArithmeticException
                // if a quotient does not fit in an int. For example, an amount of 100 with a tier
                // amount of 15 gives 6.
                final int maxBudgetForSelectedDuration = amount.divide(budgetTierAmount, 0, RoundingMode.DOWN).intValueExact();
                if (lifetimeAmount != null) {
                    final int minBudget = amount.divide(lifetimeAmount, 0, RoundingMode.DOWN).intValueExact();
                    final int minBudgetPreviousDuration = amount.divide(dailyAmount, 0, RoundingMode.DOWN).intValueExact();

                    final int dayCount = lifetimeBudgetEditor.editState.A03;
                    // Example: amount 100, lifetime amount 10 and daily amount 20 give 10 and 5,
                    // so an A03 of 7 falls in (5, 10] and yields CAN_INCREASE if the policy allows
                    // it.
                    if (dayCount > minBudgetPreviousDuration &&
                            dayCount <= minBudget &&
                            lifetimeBudgetEditor.session.budgetPolicy.canIncrease()) {
                        return Constants2.CAN_INCREASE;
                    }
                    // An A03 above minBudget yields CAN_DECREASE if the policy allows it.
                    // Otherwise the checks continue below.
                    if (lifetimeBudgetEditor.editState.A03 > minBudget &&
                            lifetimeBudgetEditor.session.budgetPolicy.canDecrease()) {
                        return Constants2.CAN_DECREASE;
                    }
                }

                final AdInterfacesBoostedComponentDataModel editModel = lifetimeBudgetEditor.editState;
                // Even without a previous lifetime budget, an A03 above the tier-derived maximum
                // makes the budget INSUFFICIENT.
                if (editModel.A03 > maxBudgetForSelectedDuration) {
                    return Constants2.INSUFFICIENT;
                }

                // check against min budget
                final BigDecimal minDailyBudget = BudgetUtil.getBudgetAmount(BudgetUtil.getSelectedBudget(editModel).A9t(747));
                final BigDecimal min = minDailyBudget.multiply(BigDecimal.valueOf(lifetimeBudgetEditor.editState.duration));
                // The amount must be strictly above the minimum daily budget times the duration. For
                // example, with a minimum of 1 and a duration of 7, exactly 7 gives NONE, not VALID.
                if (selectedAmount.compareTo(min) > 0) {
                    return Constants2.VALID;
                }
            }
        }

        return Constants2.NONE;
    }

    /**
     * Calculates and returns the daily budget that the customer's lifetime budget corresponds to.
     *
     * @return the daily budget
     */
    public final String getDailyBudgetText() {
        if (!(this instanceof LifetimeBudgetEditor)) {
            return BudgetUtil.formatDailyBudget(model);
        } else {
            final LifetimeBudgetEditor lifetimeEditor = (LifetimeBudgetEditor) this;
            final GSTModelShape1S0000000 budget =
                    BudgetUtil.getSelectedBudget(lifetimeEditor.model)
                            .A9t(801);
            long dayCount = lifetimeEditor.editState.A03;

            if (dayCount <= 0) {
                dayCount = 1;
            }

            final BigDecimal dayCountBig = BigDecimal.valueOf(dayCount);
            return BudgetUtil.formatBudget(
                    budget.A5X(91),
                    BudgetUtil.getBudgetAmount(budget).multiply(dayCountBig).longValue(),
                    BudgetUtil.getCurrencyHolder(lifetimeEditor.model));
        }
    }
}
