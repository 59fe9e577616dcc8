/*
 * Drives the ad-account section of a boost flow: it binds a BoostAccountView to the shared boost
 * data model, lets the user pick among several ad accounts, and shows the political-ad toggle with
 * region-specific disclaimers, the payment-method row, a billing date and a tax breakdown.
 * bindDataModel must run before bindView, because bindView and every static helper read dataModel.
 * bindView registers handlers on the data bus, fills the billing and tax rows, then either sets up
 * the account selector or refreshes the political and payment views directly. The static helpers
 * take the component as an argument and rely on its accountView being bound. A selected account
 * that cannot be resolved surfaces as IllegalArgumentException, which handleMissingAdAccount turns
 * into an account refresh or rethrows.
 */
package app.components;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.enums.GraphQLAdCreativeAuthorizationCategory;
import com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventActionType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventContextType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventSideType;
import com.facebook.graphql.enums.GraphQLCountryAbbreviation;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Currency;
import java.util.List;

/**
 * Component state is split between fields set at bind time (dataModel, accountView, bindingSpec,
 * adAccounts) and services resolved once in the constructor; onUnbind clears the view references,
 * so code reached after unbind must not assume a view.
 */
public final class BoostAccountComponent extends BoostContext {

    /**
     * Base address for the tax-details page; showTaxBreakdown appends the account query string to
     * it.
     */
    private static final String TAX_DETAILS_URL = StringUtil.concat(FbUrls.urlPrefix, "ads_payments_collect_tax_details");
    // EU member states, which get the EU political ad texts
    public static final ImmutableList EU_COUNTRIES = ImmutableList.of(GraphQLCountryAbbreviation.AT,
            GraphQLCountryAbbreviation.BE, GraphQLCountryAbbreviation.BG, GraphQLCountryAbbreviation.HR,
            GraphQLCountryAbbreviation.CY, GraphQLCountryAbbreviation.CZ, GraphQLCountryAbbreviation.DK,
            GraphQLCountryAbbreviation.EE, GraphQLCountryAbbreviation.FI, GraphQLCountryAbbreviation.FR,
            GraphQLCountryAbbreviation.DE, GraphQLCountryAbbreviation.GR,
            new GraphQLCountryAbbreviation[]{GraphQLCountryAbbreviation.HU, GraphQLCountryAbbreviation.IE,
            GraphQLCountryAbbreviation.IT, GraphQLCountryAbbreviation.LV, GraphQLCountryAbbreviation.LT,
            GraphQLCountryAbbreviation.LU, GraphQLCountryAbbreviation.MT, GraphQLCountryAbbreviation.NL,
            GraphQLCountryAbbreviation.PL, GraphQLCountryAbbreviation.PT, GraphQLCountryAbbreviation.RO,
            GraphQLCountryAbbreviation.SK, GraphQLCountryAbbreviation.SI, GraphQLCountryAbbreviation.ES,
            GraphQLCountryAbbreviation.SE});
    /**
     * Cached learn-more text for the political section, built on first use and reused afterwards;
     * it is rebuilt only while this field is null.
     */
    public SpannableString politicalLearnMoreText;
    public AdInterfacesBoostedComponentDataModel dataModel;
    public BoostAccountView accountView;
    public ComponentBindingSpec bindingSpec;
    /**
     * Set in bindView from the data model's account list, and checked there to be non-empty;
     * setupAccountSelector and the add-payment hint read its size.
     */
    public ImmutableList adAccounts;
    /**
     * Round-tripped through saveState and restoreState under the "add_payment_clicked" key.
     */
    public boolean addPaymentClicked;
    /**
     * Overwritten by restoreState from the saved bundle; saveState writes the live value from
     * hasPaymentMethod.
     */
    public boolean selectedAccountHasPaymentMethod = true;
    /**
     * Starts true and keeps that value if bindDataModel finds no stored authorization category. It
     * changes only in bindDataModel and in the non-editing branch of setPoliticalAd.
     */
    public boolean isPoliticalAd = true;
    public ScopedProvider scopedProvider;
    public final SupplierBase adInterfacesHelperProvider;
    private final APAProviderShape0S0000000 adapterProvider;
    public final TaskManager taskManager;
    public final SupplierBase paymentsProvider;
    public final BillingHelper billingHelper;
    private final DialogHelper dialogHelper;
    public final PolicyHelper policyHelper;
    public final GatekeeperProvider gatekeeperProvider;
    public final GraphQLServiceFactory graphQLServiceFactory;
    public final EventLogger eventLogger;
    public final ComponentLogger componentLogger;
    private final CountryLocaleProvider localeProvider;

    /**
     * Resolves every collaborator from the injector up front; nothing here touches the data model
     * or the view, which arrive later through bindDataModel and bind.
     */
    public BoostAccountComponent(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider(3, injectorContext);
        this.adInterfacesHelperProvider = ServiceProvider.create(49259, injectorContext);
        this.adapterProvider = new APAProviderShape0S0000000(injectorContext, 10);
        this.taskManager = TaskManager.get(injectorContext);
        this.paymentsProvider = ServiceProvider.create(41705, injectorContext);
        this.billingHelper = ServiceLocator.getInstance(49185, injectorContext);
        this.dialogHelper = DialogHelper.get(injectorContext);
        this.policyHelper = PolicyHelper.get(injectorContext);
        this.gatekeeperProvider = new GatekeeperProvider(injectorContext);
        this.graphQLServiceFactory = ViewerContextLookup.getServiceFactory(injectorContext);
        this.eventLogger = FunnelLoggerImpl.A01(injectorContext);
        this.componentLogger = new ComponentLogger(injectorContext);
        this.localeProvider = CountryLocaleProvider.get(injectorContext);
    }

    @Override
    public final void onUnbind() {
        // Parent unbinding runs first, then the pending account fetch is cancelled so its result
        // does not land on a view that is going away.
        super.onUnbind();
        this.taskManager.cancel(AdAccountAction.FETCH_AD_ACCOUNTS);
        // Dropping these references makes showTaxBreakdown a no-op after unbind, since it checks
        // accountView for null before touching the view.
        this.accountView = null;
        this.bindingSpec = null;
    }

    /**
     * Refreshes the political section, the payment-method row and the add-payment hint for the
     * currently selected account. The political part runs only when one of three conditions holds:
     * the political flow is enabled, an existing boost is being edited, or gatekeeper 475 is on.
     * The payment part runs on every call.
     */
    public static void updatePoliticalAndPaymentViews(BoostAccountComponent boostAccountComponent) {
        try {
            if (DataModelUtil.isPoliticalFlowEnabled(boostAccountComponent.dataModel) || DataModelUtil.isEditingBoost(boostAccountComponent.dataModel) || boostAccountComponent.gatekeeperProvider.store.getBoolean(475, false)) {
                // A null account skips the political section, but the payment code below still
                // runs.
                GSTModelShape1S0000000 adAccount = DataModelUtil.getSelectedAdAccount(boostAccountComponent.dataModel);
                if (adAccount != null) {
                    AdInterfacesBoostedComponentDataModel model = boostAccountComponent.dataModel;
                    // The creative model is created lazily here so the authorization category can
                    // be read, and so setPoliticalAd can later write into it without a null check.
                    if (model.A0B == null) {
                        CreativeAdModelBuilder creativeAdModelBuilder = new CreativeAdModelBuilder();
                        model.A0B = new CreativeAdModel(creativeAdModelBuilder);
                    }
                    GraphQLAdCreativeAuthorizationCategory category = model.A0B.A00;
                    // When the account is not eligible the toggle is hidden, and a stored
                    // POLITICAL category is cleared; setPoliticalAd(false) then stores null,
                    // because eligibility is false.
                    if (!boostAccountComponent.isPoliticalAdsEligible()) {
                        boostAccountComponent.accountView.politicalView.setVisibility(View.GONE);
                        if (category == GraphQLAdCreativeAuthorizationCategory.POLITICAL) {
                            setPoliticalAd(boostAccountComponent, false);
                        }
                    } else {
                        boostAccountComponent.accountView.politicalView.setVisibility(View.VISIBLE);
                        // The listener is attached before setChecked, so restoring the saved state
                        // also goes through PoliticalToggleListener.
                        boostAccountComponent.accountView.politicalView.toggle.setOnCheckedChangeListener(new PoliticalToggleListener(boostAccountComponent));
                        boostAccountComponent.accountView.politicalView.toggle.setChecked(boostAccountComponent.isPoliticalAd);
                        BoostAccountView boostAccountView = boostAccountComponent.accountView;
                        Resources resources = boostAccountView.getResources();
                        // Default text for the terms link; the gatekeeper-1065 branch swaps in
                        // different text before the shared terms placeholder is replaced below.
                        String termsLinkText = resources.getString(2131886735);
                        int linkColor = ColorResolver.getColor(boostAccountComponent.accountView.getContext(), 2131100096);
                        SpanTextBuilder spanTextBuilder = new SpanTextBuilder(boostAccountComponent.accountView.getResources());
                        // Disclaimer variant precedence is: gatekeeper 1065, then an account
                        // country in EU_COUNTRIES, then UA or IL, then the default. The learn-more
                        // text and the title below repeat the same order, so the three pieces
                        // always describe the same variant.
                        if (boostAccountComponent.gatekeeperProvider.store.getBoolean(1065, false)) {
                            String gatedTermsLinkText = resources.getString(2131886737);
                            spanTextBuilder.append(resources.getString(2131886717));
                            spanTextBuilder.append("\n");
                            spanTextBuilder.append(resources.getString(2131886720));
                            spanTextBuilder.append("\n");
                            String policyLinkText = resources.getString(2131886731);
                            Context policyContext = boostAccountComponent.accountView.getContext();
                            // Each placeholder must already be in the text appended above, or
                            // there is nothing to replace.
                            spanTextBuilder.replaceWithLink("[[political_ad_policy_link]]", policyLinkText, new LinkSpan("https://m.facebook.com/policies/ads/restricted_content/political", policyContext, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            termsLinkText = gatedTermsLinkText;
                        } else if (EU_COUNTRIES.contains((GraphQLCountryAbbreviation) ((GraphQLModel) adAccount).getEnumFieldDefaultNull(530503710, GraphQLCountryAbbreviation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE))) {
                            // The EU variant stacks five paragraphs and fills two links (policy
                            // and issues) in the order their paragraphs are appended.
                            spanTextBuilder.append(resources.getString(2131886718));
                            spanTextBuilder.append("\n");
                            spanTextBuilder.append(resources.getString(2131886721));
                            spanTextBuilder.append("\n");
                            spanTextBuilder.append(resources.getString(2131886734));
                            String policyLinkText = resources.getString(2131886733);
                            Context policyContext = boostAccountComponent.accountView.getContext();
                            spanTextBuilder.replaceWithLink("[[political_ad_policy_placeholder]]", policyLinkText, new LinkSpan("https://m.facebook.com/policies/ads/restricted_content/political", policyContext, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spanTextBuilder.append("\n");
                            spanTextBuilder.append(resources.getString(2131886739));
                            String issuesLinkText = resources.getString(2131886738);
                            Context issuesContext = boostAccountComponent.accountView.getContext();
                            spanTextBuilder.replaceWithLink("[[ad_interfaces_political_eu_issues_placeholder]]", issuesLinkText, new LinkSpan("https://m.facebook.com/business/help/214754279118974", issuesContext, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spanTextBuilder.append("\n");
                            spanTextBuilder.append(resources.getString(2131886736));
                        } else if (isUkraineOrIsrael(adAccount)) {
                            // The UA or IL variant uses the same policy paragraph and closing
                            // paragraph as the EU one, but has no issues link.
                            spanTextBuilder.append(resources.getString(2131886719));
                            spanTextBuilder.append("\n");
                            spanTextBuilder.append(resources.getString(2131886722));
                            spanTextBuilder.append("\n");
                            spanTextBuilder.append(resources.getString(2131886734));
                            String policyLinkText = resources.getString(2131886733);
                            Context policyContext = boostAccountComponent.accountView.getContext();
                            spanTextBuilder.replaceWithLink("[[political_ad_policy_placeholder]]", policyLinkText, new LinkSpan("https://m.facebook.com/policies/ads/restricted_content/political", policyContext, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spanTextBuilder.append("\n");
                            spanTextBuilder.append(resources.getString(2131886736));
                        } else {
                            // The default variant is a single string that carries both the
                            // legislation placeholder and the policy placeholder.
                            spanTextBuilder.append(resources.getString(2131886723));
                            String legislationLinkText = resources.getString(2131886728);
                            Context legislationContext = boostAccountComponent.accountView.getContext();
                            spanTextBuilder.replaceWithLink("[[political_ad_policy_national_legislative]]", legislationLinkText, new LinkSpan("https://m.facebook.com/business/help/214754279118974", legislationContext, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            String policyLinkText = resources.getString(2131886732);
                            Context policyContext = boostAccountComponent.accountView.getContext();
                            spanTextBuilder.replaceWithLink("[[political_ad_policy_link]]", policyLinkText, new LinkSpan("https://m.facebook.com/policies/ads/restricted_content/political", policyContext, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // Every variant shares the terms-and-conditions placeholder, so it is
                        // replaced after the branch using whichever terms text was chosen.
                        Context termsContext = boostAccountComponent.accountView.getContext();
                        spanTextBuilder.replaceWithLink("[[political_ad_terms_and_conditions_link]]", termsLinkText, new LinkSpan("https://www.facebook.com/legal/terms", termsContext, linkColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableString disclaimerText = spanTextBuilder.build();
                        boostAccountView.politicalView.disclaimerText.setText(disclaimerText);
                        SpannableString spannableString = boostAccountComponent.politicalLearnMoreText;
                        // The learn-more text is built only on the first pass. Later calls reuse
                        // the cached span even if the selected account's country changes.
                        if (spannableString == null) {
                            Resources learnMoreResources = boostAccountView.getResources();
                            String learnMoreText = learnMoreResources.getString(2131886744);
                            if (boostAccountComponent.gatekeeperProvider.store.getBoolean(1065, false)) {
                                learnMoreText = learnMoreResources.getString(2131886741);
                            } else if (EU_COUNTRIES.contains((GraphQLCountryAbbreviation) ((GraphQLModel) adAccount).getEnumFieldDefaultNull(530503710, GraphQLCountryAbbreviation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE))) {
                                learnMoreText = learnMoreResources.getString(2131886742);
                            } else if (isUkraineOrIsrael(adAccount)) {
                                learnMoreText = learnMoreResources.getString(2131886743);
                            }
                            String learnMoreLinkText = boostAccountComponent.accountView.getResources().getString(2131886740);
                            int learnMoreColor = ColorResolver.getColor(boostAccountComponent.accountView.getContext(), 2131100096);
                            SpanTextBuilder learnMoreBuilder = new SpanTextBuilder(learnMoreResources);
                            learnMoreBuilder.append(learnMoreText);
                            PolicyHelper policyHelper = boostAccountComponent.policyHelper;
                            boolean usePolicySpan = false;
                            // A PolicyLinkSpan is used only on the PRIMARY release channel and
                            // when the access checker does not block; otherwise a plain LinkSpan
                            // with a fixed help address is used.
                            if (PolicyHelper.releaseChannel == ReleaseChannel.PRIMARY && !policyHelper.accessChecker.isBlocked()) {
                                usePolicySpan = true;
                            }
                            Object learnMoreSpan;
                            if (usePolicySpan) {
                                PolicyHelper policyHelper2 = boostAccountComponent.policyHelper;
                                Context learnMoreContext = boostAccountComponent.accountView.getContext();
                                learnMoreSpan = new PolicyLinkSpan(policyHelper2, learnMoreContext, learnMoreColor);
                            } else {
                                Context learnMoreContext = boostAccountComponent.accountView.getContext();
                                learnMoreSpan = new LinkSpan("https://m.facebook.com/business/help/167836590566506", learnMoreContext, learnMoreColor);
                            }
                            learnMoreBuilder.replaceWithLink("[[political_ad_learn_more_link]]", learnMoreLinkText, learnMoreSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString = learnMoreBuilder.build();
                            boostAccountComponent.politicalLearnMoreText = spannableString;
                        }
                        boostAccountView.politicalView.learnMoreText.setText(spannableString);
                        // The title resource follows the same four-way precedence as the
                        // disclaimer: gatekeeper 1065, then EU, then UA or IL, then the default.
                        int titleRes = boostAccountComponent.gatekeeperProvider.store.getBoolean(1065, false) ? 2131886724 : EU_COUNTRIES.contains((GraphQLCountryAbbreviation) ((GraphQLModel) adAccount).getEnumFieldDefaultNull(530503710, GraphQLCountryAbbreviation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) ? 2131886725 : isUkraineOrIsrael(adAccount) ? 2131886726 : 2131886727;
                        boostAccountView.politicalView.titleView.setTitleRes(titleRes);
                    }
                }
            }
            GSTModelShape1S0000000 selectedAccount = DataModelUtil.getSelectedAdAccount(boostAccountComponent.dataModel);
            // hasPaymentMethod returns true only when the selected account is non-null, so the
            // dereference on the next line cannot hit a null account.
            if (boostAccountComponent.hasPaymentMethod()) {
                BoostAccountView accountView = boostAccountComponent.accountView;
                accountView.paymentMethodView.valueText.setText(selectedAccount.AA9(369));
                boostAccountComponent.accountView.paymentMethodView.setVisibility(View.VISIBLE);
                boostAccountComponent.accountView.paymentMethodView.setOnClickListener(new PaymentMethodClickListener(boostAccountComponent));
            } else {
                boostAccountComponent.accountView.paymentMethodView.setVisibility(View.GONE);
            }
            // The add-payment prompt is offered only when all four hold: no payment method, A0V
            // unset, no validation errors on the data bus, and a status outside isBoostedStatus.
            // Otherwise the hint is hidden and the listener removed.
            if (!boostAccountComponent.hasPaymentMethod() && boostAccountComponent.dataModel.A0V == null && boostAccountComponent.dataBus.validationErrors.isEmpty() && !isBoostedStatus(boostAccountComponent.dataModel.status)) {
                // The hint is made visible only when there is an account to switch to; with a
                // single account its visibility is left unchanged.
                if (boostAccountComponent.adAccounts.size() > 1) {
                    boostAccountComponent.accountView.accountHint.setVisibility(View.VISIBLE);
                }
                boostAccountComponent.accountView.setAddPaymentListener(new AddPaymentMethodListener(boostAccountComponent));
            } else {
                boostAccountComponent.accountView.accountHint.setVisibility(View.GONE);
                boostAccountComponent.accountView.setAddPaymentListener(null);
            }
        } catch (IllegalArgumentException e) {
            handleMissingAdAccount(boostAccountComponent, e, boostAccountComponent.dataModel.A04());
        }
    }

    /**
     * Either starts an asynchronous refresh of the missing account and returns, or rethrows the
     * original exception wrapped as the cause of a new IllegalArgumentException.
     */
    public static void handleMissingAdAccount(BoostAccountComponent boostAccountComponent, IllegalArgumentException illegalArgumentException, String accountId) {
        if (!TextUtils.isEmpty(accountId)) {
            // For id "123" the expected text is "Ad account 123 was not found"; a refresh is
            // attempted when the exception message is empty or contains that text, and the refresh
            // gate is enabled.
            String notFoundMessage = StringUtil.concat("Ad account ", accountId, " was not found");
            if ((TextUtils.isEmpty(illegalArgumentException.getMessage()) || illegalArgumentException.getMessage().contains(notFoundMessage)) && ((AdAccountRefreshGate) ServiceLocator.get(1, 49204, boostAccountComponent.scopedProvider)).isEnabled()) {
                ((AdAccountRefresher) ServiceLocator.get(2, 49203, boostAccountComponent.scopedProvider)).refresh(accountId, "boost_create", new AdAccountRefreshCallback(boostAccountComponent, illegalArgumentException));
                return;
            }
        }
        // Reached when the id is empty, the message does not match, or the gate is off; the
        // original exception stays attached as the cause.
        throw new IllegalArgumentException(illegalArgumentException);
    }

    /**
     * Reads a boolean flag from the selected account's tree. It answers false when no account id
     * is selected, when no tree is found, or when the lookup throws IllegalArgumentException.
     */
    private boolean isPoliticalAdsEligible() {
        try {
            if (this.dataModel.A04() == null) {
                return false;
            }
            AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel = this.dataModel;
            TreeJNI accountTree = DataModelUtil.getAccountTree(adInterfacesBoostedComponentDataModel, adInterfacesBoostedComponentDataModel.A04());
            if (accountTree != null) {
                return accountTree.getBooleanValue(1282451269);
            }
            return false;
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    /**
     * Returns the whole spend the tax is charged on. When A0R is null the result is 0.0, and
     * updateTaxInfo then hides the tax rows.
     */
    public static double computeTotalBudget(BoostAccountComponent boostAccountComponent) {
        if (boostAccountComponent.dataModel.A0R == null) {
            return 0.0d;
        }
        GSTModelShape1S0000000 budgetModel = boostAccountComponent.dataModel.A0M;
        // Any budget type other than DAILY_BUDGET, or a missing budget model, is treated as a
        // lifetime amount and returned unchanged.
        if (budgetModel == null || budgetModel.A5f() == null || boostAccountComponent.dataModel.A0M.A5f() != GraphQLBoostedComponentBudgetType.DAILY_BUDGET) {
            return BudgetUtil.getBudget(boostAccountComponent.dataModel);
        }
        // A daily budget is multiplied by the duration: a daily budget of 10.0 over 7 gives 70.0.
        return boostAccountComponent.dataModel.duration * BudgetUtil.getBudget(boostAccountComponent.dataModel);
    }

    /**
     * Requires a selected account whose AAA(109) flag is true and whose A9t(439) sub-model is
     * present; failing either check means no payment method.
     */
    private boolean hasPaymentMethod() {
        GSTModelShape1S0000000 adAccount = DataModelUtil.getSelectedAdAccount(this.dataModel);
        if (adAccount == null || !adAccount.AAA(109)) {
            return false;
        }
        return adAccount.A9t(439) != null;
    }

    /**
     * A zero total, including the A0R-null case from computeTotalBudget, hides the tax view and
     * its divider and returns early. This is what keeps showTaxBreakdown from reading a null A0R.
     */
    public static void updateTaxInfo(BoostAccountComponent boostAccountComponent) {
        double totalBudget = computeTotalBudget(boostAccountComponent);
        if (totalBudget == 0.0d) {
            BoostAccountView boostAccountView = boostAccountComponent.accountView;
            boostAccountView.taxView.setVisibility(View.GONE);
            boostAccountView.taxDivider.setVisibility(View.GONE);
            return;
        }
        try {
            GSTModelShape1S0000000 selectedAccount = DataModelUtil.getSelectedAdAccount(boostAccountComponent.dataModel);
            // With no selected account or no tax sub-model the rate passed on is 0.0, which leaves
            // the tax rows hidden.
            GSTModelShape1S0000000 taxInfo = selectedAccount != null ? selectedAccount.A9t(1) : null;
            showTaxBreakdown(boostAccountComponent, totalBudget, taxInfo != null ? taxInfo.A5W(20) : 0.0d);
        } catch (IllegalArgumentException e) {
            handleMissingAdAccount(boostAccountComponent, e, boostAccountComponent.dataModel.A04());
        }
    }

    /**
     * Hides the tax rows first, then shows them again only when every condition is met. A stale
     * breakdown therefore never survives a change that fails a check.
     */
    public static void showTaxBreakdown(BoostAccountComponent boostAccountComponent, double totalBudget, double taxRate) {
        BoostAccountView boostAccountView = boostAccountComponent.accountView;
        if (boostAccountView != null) {
            GSTModelShape1S0000000 adAccount = DataModelUtil.getSelectedAdAccount(boostAccountComponent.dataModel);
            // The display currency comes from A0R, while the check below uses the account's own
            // currency; both codes must be present.
            String currencyCode = boostAccountComponent.dataModel.A0R.AA9(130);
            boostAccountView.taxView.setVisibility(View.GONE);
            boostAccountView.taxDivider.setVisibility(View.GONE);
            if (taxRate != 0.0d) {
                GSTModelShape1S0000000 accountCurrency = adAccount.A9t(68);
                if (accountCurrency != null) {
                    String accountCurrencyCode = accountCurrency.AA9(130);
                    // Currency.getInstance throws IllegalArgumentException for a code it does not
                    // recognise, so a bad account currency aborts the whole method rather than
                    // falling through.
                    if (accountCurrencyCode != null && Currency.getInstance(accountCurrencyCode).getCurrencyCode() != null && currencyCode != null) {
                        // Example: a total of 40.0 at a rate of 0.25 gives a tax of 10.0 and a
                        // grand total of 50.0. Each value is passed to CurrencyAmount as its
                        // Double.toString text.
                        double taxAmount = taxRate * totalBudget;
                        CurrencyAmount subtotal = CurrencyAmount.A03(boostAccountComponent.localeProvider.getLocale(), currencyCode, Double.toString(totalBudget));
                        CurrencyAmount tax = CurrencyAmount.A03(boostAccountComponent.localeProvider.getLocale(), currencyCode, Double.toString(taxAmount));
                        CurrencyAmount total = CurrencyAmount.A03(boostAccountComponent.localeProvider.getLocale(), currencyCode, Double.toString(totalBudget + taxAmount));
                        // The rows are shown only when tax.A0F() is false for the computed tax
                        // amount.
                        boolean showRows = !tax.A0F();
                        if (showRows) {
                            boostAccountView.taxView.setVisibility(View.VISIBLE);
                            boostAccountView.taxDivider.setVisibility(View.VISIBLE);
                            TaxBreakdownView.setRow(boostAccountView.taxView, boostAccountView.taxView.subtotalRow, 2131886542, subtotal.A0D(boostAccountComponent.localeProvider.getLocale(), CurrencyFormats.DEFAULT), showRows);
                            TaxBreakdownView.setRow(boostAccountView.taxView, boostAccountView.taxView.taxRow, 2131886615, tax.A0D(boostAccountComponent.localeProvider.getLocale(), CurrencyFormats.DEFAULT), showRows);
                            TaxBreakdownView.setRow(boostAccountView.taxView, boostAccountView.taxView.totalRow, 2131886819, total.A0D(boostAccountComponent.localeProvider.getLocale(), CurrencyFormats.DEFAULT), showRows);
                            GSTModelShape1S0000000 taxInfo = adAccount.A9t(1);
                            if (taxInfo != null) {
                                String countryCode = taxInfo.AA9(63);
                                // The extra disclaimer with a tax-details link is added only for
                                // accounts whose tax country code is "AU".
                                if (countryCode != null && countryCode.equals("AU")) {
                                    DataBus dataBus = boostAccountComponent.dataBus;
                                    // Tax details are loaded once per data bus and kept in
                                    // dataBus.taxDetails for later passes.
                                    if (dataBus.taxDetails == null) {
                                        dataBus.taxDetails = ((TaxDetailsLoader) ServiceLocator.get(0, 49256, boostAccountComponent.scopedProvider)).load(boostAccountComponent.dataModel, adAccount);
                                    }
                                    String linkText = boostAccountComponent.accountView.getResources().getString(2131886647);
                                    String disclaimer = StringUtil.concat(boostAccountComponent.accountView.getResources().getString(2131886485), " ", linkText);
                                    // The span covers the first place the link text occurs in the
                                    // joined string. With a prefix of length 11 plus the
                                    // separating space, the link starts at 12 and ends at 12 plus
                                    // the link text's length.
                                    int indexOf = disclaimer.indexOf(linkText);
                                    int linkEnd = SpanLengthUtil.length(linkText) + indexOf;
                                    // The query carries the account's AA9(242) value and a fixed
                                    // contextID of 0.
                                    String url = TAX_DETAILS_URL + "?account=" + adAccount.AA9(242) + "&contextID=0";
                                    TaxBreakdownView taxBreakdownView = boostAccountView.taxView;
                                    if (disclaimer != null) {
                                        taxBreakdownView.disclaimerText.setVisibility(View.VISIBLE);
                                        SpannableString spannableString = new SpannableString(disclaimer);
                                        int linkColor = ColorResolver.getColor(taxBreakdownView.disclaimerText.getContext(), 2131099818);
                                        TaxLinkSpan taxLinkSpan = new TaxLinkSpan(taxBreakdownView, url, linkColor);
                                        // The click listener on the whole text view forwards to
                                        // the same span, and LinkMovementMethod below makes the
                                        // span itself clickable.
                                        taxBreakdownView.disclaimerText.setOnClickListener(new SpanClickListener(taxLinkSpan));
                                        spannableString.setSpan(taxLinkSpan, indexOf, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        taxBreakdownView.disclaimerText.setText(spannableString);
                                        taxBreakdownView.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
                                    } else {
                                        taxBreakdownView.disclaimerText.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The spinner is bound only when there are two or more accounts. Both paths then fall through
     * to the political and payment refresh.
     */
    public static void setupAccountSelector(BoostAccountComponent boostAccountComponent) {
        if (boostAccountComponent.adAccounts.size() >= 2) {
            APAProviderShape0S0000000 provider = boostAccountComponent.adapterProvider;
            List accountNames = ListTransforms.transform(boostAccountComponent.adAccounts, new AdAccountNameFunction());
            AdAccountSpinnerAdapter adapter = new AdAccountSpinnerAdapter(ContextProvider.getContext(provider), accountNames);
            boostAccountComponent.accountView.accountSelector.bindAdapter(adapter, new AdAccountSelectedListener(boostAccountComponent));
            String selectedAccountId = boostAccountComponent.dataModel.A04();
            // The first account whose AA9(272) id equals the selected id becomes the spinner
            // selection; with no match the spinner keeps its default position.
            for (int i = 0; i < boostAccountComponent.adAccounts.size(); i++) {
                String accountId = ((GSTModelShape1S0000000) boostAccountComponent.adAccounts.get(i)).AA9(272);
                if (accountId != null && accountId.equals(selectedAccountId)) {
                    boostAccountComponent.accountView.accountSelector.spinner.setSelection(i);
                    break;
                }
            }
        }
        updatePoliticalAndPaymentViews(boostAccountComponent);
    }

    /**
     * Maps the toggle to a category: POLITICAL when true, NONE when false on an eligible account,
     * and null when false on an ineligible one. A0B must already exist, since it is written
     * without a null check.
     */
    public static void setPoliticalAd(BoostAccountComponent boostAccountComponent, boolean isPolitical) {
        GraphQLAdCreativeAuthorizationCategory category;
        if (isPolitical) {
            category = GraphQLAdCreativeAuthorizationCategory.POLITICAL;
        } else if (boostAccountComponent.isPoliticalAdsEligible()) {
            category = GraphQLAdCreativeAuthorizationCategory.NONE;
        } else {
            category = null;
        }
        AdInterfacesBoostedComponentDataModel model = boostAccountComponent.dataModel;
        model.A0B.A00 = category;
        // Editing an existing boost does not apply the change directly. A copy of the model is
        // staged and a confirmation dialog is shown, and isPoliticalAd is left unchanged here.
        if (DataModelUtil.isEditingBoost(model)) {
            if (boostAccountComponent.isPoliticalAd != isPolitical) {
                // The staged copy clears A0R and A0O and sets duration to -1, but shares the same
                // creative model object, which already holds the new category.
                DataModelBuilder dataModelBuilder = new DataModelBuilder(model);
                AdInterfacesBoostedComponentDataModel pendingModel = new AdInterfacesBoostedComponentDataModel(dataModelBuilder);
                pendingModel.A0R = null;
                pendingModel.A0O = null;
                pendingModel.duration = -1;
                pendingModel.A0B = boostAccountComponent.dataModel.A0B;
                DialogHelper dialogHelper = boostAccountComponent.dialogHelper;
                Context context = boostAccountComponent.bindingSpec.getContext();
                dialogHelper.pendingModel = pendingModel;
                dialogHelper.show(pendingModel, context, 2131886836, false);
            }
        } else {
            // In the create flow the toggle event is always dispatched, even when nothing changed;
            // the flag and the toast change only on a real transition.
            boostAccountComponent.dataBus.dispatch(new PoliticalAdToggleEvent());
            if (boostAccountComponent.isPoliticalAd != isPolitical) {
                boostAccountComponent.isPoliticalAd = isPolitical;
                Toast.makeText(boostAccountComponent.accountView.getContext(), isPolitical ? 2131886729 : 2131886730, Toast.LENGTH_SHORT).show();
            }
            // Dispatched last, so listeners see the updated isPoliticalAd and category.
            boostAccountComponent.dataBus.dispatch(new DataModelChangedEvent());
        }
    }

    /**
     * Seven statuses count as already boosted. INACTIVE, NEVER_BOOSTED, REJECTED and null are
     * outside the set, so bindView treats the first three as selectable and reports any other
     * status.
     */
    private static boolean isBoostedStatus(BoostStatus boostStatus) {
        return boostStatus == BoostStatus.ACTIVE || boostStatus == BoostStatus.PENDING || boostStatus == BoostStatus.CREATING || boostStatus == BoostStatus.EXTENDABLE || boostStatus == BoostStatus.FINISHED || boostStatus == BoostStatus.PAUSED || boostStatus == BoostStatus.ERROR;
    }

    /**
     * A user-action change event is logged only when the two ids differ, so restoring the same
     * account logs nothing.
     */
    public static void logAccountChange(BoostAccountComponent boostAccountComponent, String previousAccountId, String newAccountId) {
        if (!StringUtil.equal(previousAccountId, newAccountId)) {
            BoostFlowLogger flowLogger = boostAccountComponent.dataBus.flowLogger;
            AdInterfacesBoostedComponentDataModel model = boostAccountComponent.dataModel;
            BoostFlowLogger.logEvent(flowLogger, model, "change_flow_option", BoostFlowLogger.getFlowId(model), "ad_account", null,
                    GraphQLBoostedComponentEventActionType.CHANGE, GraphQLBoostedComponentEventContextType.AD_ACCOUNT,
                    GraphQLBoostedComponentEventSideType.USER_ACTION, null);
        }
    }

    /**
     * Uses the same country field and fallback as the EU check; UNSET_OR_UNRECOGNIZED_ENUM_VALUE
     * matches neither code.
     */
    private static boolean isUkraineOrIsrael(GSTModelShape1S0000000 adAccount) {
        GraphQLCountryAbbreviation country = (GraphQLCountryAbbreviation) ((GraphQLModel) adAccount)
                .getEnumFieldDefaultNull(530503710, GraphQLCountryAbbreviation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        return country != null && (country.equals(GraphQLCountryAbbreviation.UA)
                || country.equals(GraphQLCountryAbbreviation.IL));
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // A null bundle means there is nothing saved and the current selection is kept.
        if (bundle == null) {
            return;
        }
        // The previous id is captured before A0j is overwritten, so both the log call and the
        // change event carry the old and new ids.
        String previousAccountId = dataModel.A04();
        addPaymentClicked = bundle.getBoolean("add_payment_clicked", false);
        String selectedAccountId = bundle.getString("selected_ad_account_id");
        dataModel.A0j = selectedAccountId;
        logAccountChange(this, previousAccountId, selectedAccountId);
        // This assumes the view is already bound, because accountView is dereferenced whenever the
        // account list is present.
        GSTModelShape1S0000000 accounts = dataModel.A0L.A9t(36);
        if (accounts != null) {
            AccountSelectorView accountSelector = accountView.accountSelector;
            int index = DataModelUtil.indexOfAccount(accounts.AA7(272), selectedAccountId);
            accountSelector.spinner.setSelection(index);
        }
        selectedAccountHasPaymentMethod = bundle.getBoolean("selected_ad_account_has_payment_method");
        // Listeners registered in bindView, such as AdAccountChangedSubscriber, react to the
        // restored selection through this event.
        super.dataBus.dispatch(new AdAccountChangedEvent(previousAccountId, selectedAccountId));
    }

    @Override
    public final void saveState(Bundle bundle) {
        // These three keys are exactly the ones restoreState reads back.
        bundle.putString("selected_ad_account_id", dataModel.A04());
        bundle.putBoolean("selected_ad_account_has_payment_method", hasPaymentMethod());
        bundle.putBoolean("add_payment_clicked", addPaymentClicked);
    }

    @Override
    public final void bindDataModel(AdInterfacesBoostedComponentDataModel model) {
        dataModel = model;
        GSTModelShape1S0000000 budgetModel = model.A0M;
        // With no A0M or no stored creative sub-model, isPoliticalAd and the creative model are
        // left as they were.
        if (budgetModel != null && budgetModel.A9t(264) != null) {
            GraphQLAdCreativeAuthorizationCategory category = (GraphQLAdCreativeAuthorizationCategory) ((GraphQLModel) dataModel.A0M.A9t(264))
                    .getEnumFieldDefaultNull(449873412, GraphQLAdCreativeAuthorizationCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            // Any category other than POLITICAL, including NONE or an unrecognised value, turns
            // the toggle off.
            isPoliticalAd = category == GraphQLAdCreativeAuthorizationCategory.POLITICAL;
            AdInterfacesBoostedComponentDataModel currentModel = dataModel;
            CreativeAdModel creativeAdModel = currentModel.A0B;
            // When no creative model exists one is built carrying the category, and the method
            // returns, because the builder already set it.
            if (creativeAdModel == null) {
                CreativeAdModelBuilder creativeAdModelBuilder = new CreativeAdModelBuilder();
                creativeAdModelBuilder.authorizationCategory = category;
                currentModel.A0B = new CreativeAdModel(creativeAdModelBuilder);
                return;
            }
            creativeAdModel.A00 = category;
        }
    }

    @Override
    public final void bind(View view, ComponentBindingSpec componentBindingSpec) {
        bindView((BoostAccountView) view, componentBindingSpec);
    }

    /**
     * The order matters: the parent bind runs first, the view and spec are stored, data-bus
     * handlers are registered, and the billing and tax rows are filled before the account list is
     * checked.
     */
    public final void bindView(BoostAccountView boostAccountView, ComponentBindingSpec componentBindingSpec) {
        super.bind(boostAccountView, componentBindingSpec);
        eventLogger.startFunnel(FunnelDefinitions.BOOST_FUNNEL);
        accountView = boostAccountView;
        bindingSpec = componentBindingSpec;
        AccountHeaderClickListener headerClickListener = new AccountHeaderClickListener(this);
        componentBindingSpec.headerView.setOnClickListener(headerClickListener);
        GSTModelShape1S0000000 adAccount = DataModelUtil.getSelectedAdAccount(dataModel);
        BoostStatus boostStatus = dataModel.status;
        DataBus dataBus = super.dataBus;
        dataBus.subscribe(new AdAccountChangedSubscriber(this));
        dataBus.subscribe(new BudgetChangedSubscriber(this));
        // AccountRefreshSubscriber is registered both under key 3 and under
        // BoostEvents.ACCOUNT_REFRESH.
        dataBus.register(3, new AccountRefreshSubscriber(this, dataBus));
        dataBus.register(BoostEvents.ACCOUNT_REFRESH, new AccountRefreshSubscriber(this, dataBus));
        dataBus.register(BoostEvents.PAYMENT_METHOD_ADDED, new PaymentMethodAddedSubscriber(this, dataBus));
        dataBus.register(BoostEvents.TAX_INFO, new TaxInfoSubscriber(this, dataBus));
        dataBus.subscribe(new PoliticalStatusSubscriber(this));
        dataBus.subscribe(new CurrencyChangedSubscriber(this));
        dataBus.subscribe(new DurationChangedSubscriber(this));
        // Prepay accounts get an action button for adding funds, labelled from the binding spec's
        // resources.
        if (BillingTypeHelper.fromAccount(adAccount) == BillingType.PREPAY) {
            ComponentBindingSpec prepaySpec = bindingSpec;
            prepaySpec.setActionText(prepaySpec.getResources().getString(2131886862));
            ComponentBindingSpec actionSpec = bindingSpec;
            PrepaidFundsClickListener prepaidFundsClickListener = new PrepaidFundsClickListener(this, adAccount, dataBus);
            actionSpec.actionButton.setOnClickListener(prepaidFundsClickListener);
        }
        boolean showBillingDate;
        // A billing date is shown only for an already boosted POSTPAY account with config flag
        // 281483566907401L on; otherwise the billing row is hidden.
        if (isBoostedStatus(boostStatus) && BillingTypeHelper.fromAccount(adAccount) == BillingType.POSTPAY) {
            showBillingDate = ((GatekeeperReader) super.dataBus.config).getBoolean(281483566907401L);
        } else {
            showBillingDate = false;
        }
        if (showBillingDate) {
            BoostAccountView billingAccountView = accountView;
            String billingDate = BillingDateFormatter.format(((TreeJNI) adAccount).getTimeValue(1300865690), accountView.getContext());
            billingAccountView.billingView.valueText.setText(billingDate);
            // The billing row becomes clickable only when the selected account's flag is set; a
            // missing account goes through the same refresh-or-rethrow path.
            try {
                GSTModelShape1S0000000 selectedAccount = DataModelUtil.getSelectedAdAccount(dataModel);
                if (((TreeJNI) selectedAccount).getBooleanValue(1183408090)) {
                    BoostAccountView clickableView = accountView;
                    BillingClickListener billingClickListener = new BillingClickListener(this, selectedAccount);
                    clickableView.billingView.setOnClickListener(billingClickListener);
                }
            } catch (IllegalArgumentException e) {
                handleMissingAdAccount(this, e, dataModel.A04());
            }
            GSTModelShape1S0000000 billingThreshold = (GSTModelShape1S0000000) ((GraphQLModel) adAccount)
                    .getModel(259182576, GSTModelShape1S0000000.class, 276554026);
            // The footer text is set only when both the threshold model and its amount string are
            // present.
            if (billingThreshold != null) {
                String thresholdAmount = billingThreshold.AA9(208);
                if (thresholdAmount != null) {
                    bindingSpec.setFooterText(accountView.getContext().getResources().getString(2131886713, thresholdAmount));
                }
            }
        } else {
            accountView.billingView.setVisibility(View.GONE);
        }
        boostAccountView.titleText.setText(boostAccountView.getResources().getString(2131886475));
        // Runs before the account checks, so the tax rows are filled even when bind stops early
        // below.
        updateTaxInfo(this);
        // A missing or empty account list fails fast: checkNotNull throws NullPointerException and
        // checkState throws IllegalStateException.
        Preconditions.checkNotNull(dataModel.A0L.A9t(36));
        Preconditions.checkState(!dataModel.A0L.A9t(36).AA7(272).isEmpty());
        // adAccounts is assigned inside the condition. More than one account on a status that is
        // not already boosted leads to the selector path, and everything else goes straight to the
        // political and payment refresh.
        if ((adAccounts = dataModel.A0L.A9t(36).AA7(272)).size() != 1 && !isBoostedStatus(boostStatus)) {
            // Only INACTIVE, NEVER_BOOSTED and REJECTED may use the selector. Any other status,
            // including null, is reported and bind returns without refreshing the political and
            // payment views.
            if (boostStatus != BoostStatus.INACTIVE && boostStatus != BoostStatus.NEVER_BOOSTED && boostStatus != BoostStatus.REJECTED) {
                StringBuilder builder = new StringBuilder("Unsupported status for account component");
                builder.append("\n");
                // A null status is left out of the report, while the page id is always included
                // and the objective only when set.
                if (boostStatus != null) {
                    builder.append("status: ");
                    builder.append(boostStatus.name());
                }
                builder.append("page id: ");
                AdInterfacesBoostedComponentDataModel model = dataModel;
                builder.append(model.A0g);
                builder.append("\n");
                BoostObjective objective = model.A07;
                if (objective != null) {
                    builder.append("objective:");
                    builder.append(objective.name());
                }
                super.dataBus.errorReporter.report(getClass(), builder.toString());
                return;
            }
            // setupAccountSelector finishes with updatePoliticalAndPaymentViews itself, so
            // returning here avoids running it twice.
            setupAccountSelector(this);
            return;
        }
        updatePoliticalAndPaymentViews(this);
    }
}
