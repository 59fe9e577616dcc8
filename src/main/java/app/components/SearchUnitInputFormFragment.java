/*
 * Shows the search unit input form inside a multi-page popover. onFragmentCreated gets the parent
 * popover, the logger, the dependencies and the shared runtime. onCreateView parses props from the
 * arguments and builds a SearchUnitState. Only when the link has an action label does it bind the
 * header, form views, pickers, footer links and submit button to that state. Input listeners write
 * into that one state object, which enables the submit label once it is complete, and A16 detaches
 * them again. The submitted flag, set after a successful link fetch, decides whether logFormQuit
 * logs a quit and whether onResume reloads the parent.
 */
package app.components;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.AssistedProvider;
import com.facebook.searchunit.fragment.SearchUnitMultiPagePopoverFragment;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class SearchUnitInputFormFragment extends LifecycleFragment {
    public static final String __redex_internal_original_name = "com.facebook.searchunit.fragment.SearchUnitInputFormFragment";
    /**
     * Its formId, sessionId and linkFooter are assigned in onCreateView before the form logs
     * anything.
     */
    public SearchUnitAnalytics eventLogger;
    public SearchUnitFixedHeaderView headerView;
    public SearchUnitFormDependencies dependencies;
    public SearchUnitFormView formView;
    public SearchUnitState formState;
    public SearchUnitRuntime searchUnitHolder;
    public AssistedProvider provider;
    /**
     * Reset to false at each bound onCreateView; set to true by LinkFetchCallback once the offsite
     * link opens.
     */
    public boolean submitted;
    public SearchUnitSubmitButton submitButton;
    public SearchUnitMultiPagePopoverFragment parentFragment;
    private View rootView;

    /**
     * Returns a new map with three entries: the action key mapped from num, the props type, and
     * the link's action label under the link id key. Callers add their own entries and then pass
     * the map to logParams. It reads formState.linkInfo.props, so formState and its props must
     * already be set, which is only the case after onCreateView.
     */
    public static Map buildLogParams(SearchUnitInputFormFragment fragment, Integer num) {
        Map<String, String> params = new HashMap<>();
        params.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.ACTION), LogValueMapper.logValue(num));
        params.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.PROPS_TYPE), fragment.formState.linkInfo.props.getPropsType());
        params.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.LINK_ID), fragment.formState.linkInfo.actionLabel);
        return params;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SearchUnitProps searchUnitProps;
        // The view is inflated without attaching it; the fragment framework attaches the returned
        // root.
        View view = layoutInflater.inflate(R.layout.search_unit_input_form_layout, viewGroup, false);
        this.rootView = view;
        SearchUnitFormDependencies searchUnitFormDependencies = this.dependencies;
        Bundle arguments = getArguments();
        // Props arrive as a JSON string. Without this key the props stay null.
        if (arguments.containsKey("search_unit_props")) {
            try {
                JsonNode propsNode = searchUnitFormDependencies.jsonParser.readTree(arguments.getString("search_unit_props"));
                // Only a "type" equal to typeName(PROPS_TYPE) yields FormSearchUnitProps. A
                // missing or different type gives EmptySearchUnitProps, so a successful parse
                // never leaves props null.
                if (!propsNode.has("type")) {
                    searchUnitProps = new EmptySearchUnitProps();
                } else if (propsNode.get("type").asText().equals(TypeNameMapper.typeName(PersistedQueryCacheConfig.PROPS_TYPE))) {
                    searchUnitProps = new FormSearchUnitProps(propsNode);
                } else {
                    searchUnitProps = new EmptySearchUnitProps();
                }
            } catch (IOException e) {
                String simpleName = SearchUnitFormDependencies.selfClass.getSimpleName();
                String message = "Failed while parsing props for SearchUnitFormDataModel. Stack trace: ";
                String stackTraceString = Log.getStackTraceString(e);
                searchUnitFormDependencies.cacheProvider.softReport(simpleName, StringUtil2.concat(message, stackTraceString));
                searchUnitProps = null;
            }
        } else {
            searchUnitProps = null;
        }

        // The state is built before any view is bound. When the parcelable action link is absent,
        // linkInfo's fields stay null and the branch below is skipped.
        this.formState = new SearchUnitState(searchUnitFormDependencies.logger, searchUnitProps,
                (GraphQLStoryActionLink) BundleExtras.getParcelable( arguments, "search_unit_data_actionlink"));
        // Everything below runs only with an action label. Without one, the inflated layout is
        // returned unbound and headerView stays null, which A16 relies on.
        if (formState.linkInfo.actionLabel != null) {
            submitted = false;
            SearchUnitAnalytics searchUnitAnalytics = eventLogger;
            SearchUnitProps props = formState.linkInfo.props;
            // The session fields on the shared logger are set before any event from this form is
            // logged.
            searchUnitAnalytics.formId = props.getFormId();
            searchUnitAnalytics.sessionId = props.getSessionId();
            searchUnitAnalytics.linkFooter = formState.linkInfo.footerText;
            this.formView = (SearchUnitFormView) ViewFinder3.find(view, R.id.search_unit_input_form_view);
            formView.formState = formState;
            SearchUnitHeaderRow searchUnitHeaderRow = (SearchUnitHeaderRow) ViewFinder3.find(formView, R.id.search_unit_header_row);
            SearchUnitLinkInfo linkInfo = formView.formState.linkInfo;
            searchUnitHeaderRow.titleText.setText(linkInfo.pageName);
            searchUnitHeaderRow.avatarView.setImageUri(linkInfo.pageUri, SearchUnitHeaderRow.callerContext);
            SearchUnitAvatarRow searchUnitAvatarRow = (SearchUnitAvatarRow) ViewFinder3.find(formView, R.id.search_unit_avatar_row);
            searchUnitAvatarRow.avatarView.setVisibility(View.VISIBLE);
            ((AspectRatioView) searchUnitAvatarRow.avatarView).setAspectRatio(1.9318181f);
            // Uses the action image from props when present, and otherwise falls back to the
            // page's profile picture.
            searchUnitAvatarRow.avatarView.setImageUri(linkInfo.actionUri != null ? linkInfo.actionUri : linkInfo.pageUri, SearchUnitAvatarRow.callerContext);
            formView.bodyView = (SearchUnitFormBodyView) ViewFinder3.find(formView, R.id.search_unit_input_form_body);
            SearchUnitFormBodyView bodyView = formView.bodyView;
            bodyView.formState = formView.formState;
            bodyView.guestDropdown = (GuestDropdownView) ViewFinder3.find(bodyView, R.id.search_unit_input_form_guest_spinner);
            GuestDropdownView guestDropdownView = bodyView.guestDropdown;
            // The counters are created fresh on each view creation, and the dropdown gets a
            // reference back to this fragment.
            TravelerCounter travelerCounter = new TravelerCounter();
            guestDropdownView.roomCounter = new RoomCounter();
            guestDropdownView.travelerCounter = travelerCounter;
            guestDropdownView.fragment = this;
            Resources resources = guestDropdownView.getResources();
            guestDropdownView.setCompoundDrawablesWithIntrinsicBounds(ImageResolver.tint(resources, resources.getDrawable(R.drawable.fb_ic_caret_down_12), ColorResolver3.resolve(guestDropdownView.getContext(), ColorToken.ACCENT)), null, null, null);
            // The label is refreshed only after both counters are assigned, so it reflects them.
            GuestDropdownView.updateLabel(guestDropdownView);
            bodyView.roomSelector = (OptionSelector) ViewFinder3.find(bodyView, R.id.search_unit_input_form_room_picker);
            OptionSelector roomSelector = bodyView.roomSelector;
            // One option per enum constant in declaration order. The initial selection comes from
            // the state's roomCount, which is 0 when the defaults had no room entry.
            ImmutableList.Builder roomOptions = ImmutableList.builder();
            for (RoomOption roomOption : RoomOption.values()) {
                roomOptions.add(roomOption);
            }
            roomSelector.setItems(roomOptions.build(), 2131232789, bodyView.formState.roomCount);
            bodyView.travelerSelector = (OptionSelector) ViewFinder3.find(bodyView, R.id.search_unit_input_form_traveler_picker);
            OptionSelector travelerSelector = bodyView.travelerSelector;
            ImmutableList.Builder travelerOptions = ImmutableList.builder();
            for (TravelerOption travelerOption : TravelerOption.values()) {
                travelerOptions.add(travelerOption);
            }
            travelerSelector.setItems(travelerOptions.build(), 2131232978, bodyView.formState.travelerCount);
            bodyView.checkInPicker = (DateSelector) ViewFinder3.find(bodyView, R.id.search_unit_input_form_checkin_picker);
            // The calendars may be null when the defaults had no dates or a date failed to parse.
            bodyView.checkInPicker.setCalendar(bodyView.formState.checkInDate);
            bodyView.checkOutPicker = (DateSelector) ViewFinder3.find(bodyView, R.id.search_unit_input_form_checkout_picker);
            bodyView.checkOutPicker.setCalendar(bodyView.formState.checkOutDate);
            // Check-in may start now (UTC). Check-out starts one day later.
            Calendar minDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // The check-in minimum is the current instant. Adding Calendar.DATE in UTC, where
            // there is no daylight shift, moves the check-out minimum exactly 24 hours later.
            bodyView.checkInPicker.minMillis = minDate.getTimeInMillis();
            minDate.add(Calendar.DATE, 1);
            bodyView.checkOutPicker.minMillis = minDate.getTimeInMillis();
            guestDropdownView = bodyView.guestDropdown;
            SearchUnitState searchUnitState = bodyView.formState;
            // All five listeners write into the same state object. CheckInListener also gets the
            // check-out picker so a check-in change can reach it.
            guestDropdownView.listener = new GuestDropdownListener(searchUnitState);
            bodyView.checkInPicker.listener = new CheckInListener(searchUnitState, bodyView.checkOutPicker);
            bodyView.checkOutPicker.listener = new CheckOutListener(searchUnitState);
            bodyView.roomSelector.listener = new RoomSelectListener(searchUnitState);
            bodyView.travelerSelector.listener = new GuestCountListener(searchUnitState);
            // The dropdown's observer joins the state's listener set and, through the copy loop
            // below, is also registered as a fragment listener.
            searchUnitState.listeners.add(guestDropdownView.observer);
            ((TextView) ViewFinder3.find(formView, R.id.search_unit_input_form_privacy_text)).setText(formView.formState.linkInfo.title);
            TextView textView = (TextView) ViewFinder3.find(formView, R.id.search_unit_input_form_policy_link);
            String policyText = formView.getResources().getString(R.string.auto_accept_org_except_text, formView.formState.linkInfo.pageName);
            if (policyText != null) {
                textView.setText(policyText);
                // Without LinkMovementMethod the ClickableSpans appended below would not react to
                // taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.append(" ");
                // Footer order: policy text, data-policy link, the page's privacy policy link,
                // then the optional extra link, each separated by a space.
                SpannableString dataPolicyLink = new SpannableString("Acme Data Policy");
                SearchUnitFormView.applyLinkSpan(formView, dataPolicyLink, new PrivacyPageSpan(formView));
                textView.append(dataPolicyLink);
                textView.setVisibility(View.VISIBLE);
                String concat = StringUtil2.concat(formView.formState.linkInfo.pageName, " Privacy Policy");
                SpannableString privacyPolicyLink = new SpannableString(concat);
                SearchUnitFormView.applyLinkSpan(formView, privacyPolicyLink, new PrivacyPolicySpan(formView));
                textView.append(" ");
                textView.append(privacyPolicyLink);
                String linkText = ((BaseModelWithTree) formView.formState.actionLink).AKW(-1172505881, 201);
                String linkUrl = ((BaseModelWithTree) formView.formState.actionLink).AKW(-650619046, 202);
                SpannableString extraLink;
                // The extra link is added only when both its text and its URL are present; if
                // either is missing it is left out.
                if (linkText != null && linkUrl != null) {
                    extraLink = new SpannableString(linkText);
                    SearchUnitFormView.applyLinkSpan(formView, extraLink, new UrlClickSpan(formView, linkUrl));
                } else {
                    extraLink = null;
                }
                if (extraLink != null) {
                    textView.append(" ");
                    textView.append(extraLink);
                }
            }
            headerView = (SearchUnitFixedHeaderView) ViewFinder3.find(view, R.id.search_unit_header_view);
            // parentFragment comes from onFragmentCreated, which has to run before onCreateView
            // for the header to get a popover.
            headerView.bindState(formState, parentFragment);
            submitButton = (SearchUnitSubmitButton) ViewFinder3.find(view, R.id.search_unit_input_form_submit_button);
            submitButton.label = (TextView) ViewFinder3.find(submitButton, R.id.search_unit_input_form_privacy_link_secondary_text);
            // The label is filled with the subtitle and description and starts disabled; it
            // becomes enabled only through enableSubmitIfReady.
            submitButton.label.setText(submitButton.getResources().getString(R.string.accessibility_title, formState.linkInfo.subtitle, formState.linkInfo.description));
            submitButton.label.setEnabled(false);
            // Storing the button on the state lets enableSubmitIfReady enable it. The calls made
            // earlier in the SearchUnitState constructor found no button and did nothing.
            formState.submitButton = submitButton;
            headerView.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            // The click-URL helper and the logging tag are applied to the button before its click
            // listener is set.
            ClickUrlUtil.apply(submitButton, 86);
            submitButton.setTag(R.id.search_unit_root_logging_tag, "cta_search_unit_visit_offsite_click");
            // Iterates over an immutable copy of the listener set, registering each entry with the
            // fragment as a FragmentListener.
            for (Object fragmentListener : (ImmutableCollection) ImmutableSet.copyOf(formState.listeners)) {
                addListener((FragmentListener) fragmentListener);
            }
            // The submit listener gets this fragment, whose state, logger and submitted flag the
            // submit path uses.
            submitButton.setOnClickListener(new FormSubmitClickListener(this));
        }
        return rootView;
    }

    @Override
    public final void A16() {
        super.A16();
        // Removes the listeners that onCreateView registered; this must happen before the state's
        // set is cleared below, or there would be nothing left to remove.
        for (Object listener : (ImmutableCollection) ImmutableSet.copyOf(formState.listeners)) {
            removeListener((FragmentListener) listener);
        }
        // A form shown bare (no action label) bound nothing else.
        if (headerView == null) {
            return;
        }
        // Dropping the click and input listeners stops views that outlive this call from writing
        // into a stale state.
        headerView.closeButton.setOnClickListener(null);
        submitButton.setOnClickListener(null);
        SearchUnitFormBodyView bodyView = formView.bodyView;
        GuestDropdownView guestDropdownView = bodyView.guestDropdown;
        guestDropdownView.listener = null;
        bodyView.checkInPicker.listener = null;
        bodyView.checkOutPicker.listener = null;
        bodyView.roomSelector.listener = null;
        bodyView.travelerSelector.listener = null;
        // Clearing the set last empties the list of observers that onCreateView registered.
        bodyView.formState.listeners.clear();
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        // The cast requires the parent to be a SearchUnitMultiPagePopoverFragment; any other
        // parent throws ClassCastException.
        this.parentFragment = (SearchUnitMultiPagePopoverFragment) getParentFragment();
        InjectorContext injector = ServiceLocator.get(getContext());
        this.eventLogger = SearchUnitAnalytics.get(injector);
        this.dependencies = new SearchUnitFormDependencies(injector);
        // Lazily creates the application-scoped runtime singleton.
        if (SearchUnitRuntime.instance == null) {
            // The null check is repeated inside SingletonScope.enter under the class lock. When
            // enter returns null, no runtime is built here, and searchUnitHolder below gets
            // whatever instance currently holds.
            synchronized (SearchUnitRuntime.class) {
                SingletonScope scope = SingletonScope.enter(SearchUnitRuntime.instance, injector);
                if (scope != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        // The runtime is built from the application injector rather than this
                        // fragment's injector.
                        SearchUnitRuntime.instance = new SearchUnitRuntime(applicationInjector);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        this.searchUnitHolder = SearchUnitRuntime.instance;
        this.provider = new AssistedProvider(injector, 2058);
    }

    /**
     * Logs a quit only while no offsite link has been opened. Unlike the success path, the sink
     * value is queued here but not flushed.
     */
    public final void logFormQuit() {
        if (!this.submitted) {
            this.eventLogger.logEvent("cta_search_unit_quit_form_without_submission");
            // CHECK_OUT_DATE is passed as the action code here, the same code that is queued to
            // the sink below.
            Map buildLogParams = buildLogParams(this, PersistedQueryCacheConfig.CHECK_OUT_DATE);
            this.eventLogger.logParams(buildLogParams);
            this.eventLogger.sink.put(ActivityEvent.EVENT_SEARCH_UNIT, LogValueMapper.logValue(PersistedQueryCacheConfig.CHECK_OUT_DATE));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // True after returning from an opened offsite link; the parent popover then reloads its
        // content.
        if (this.submitted) {
            this.parentFragment.reloadContent();
        }
    }
}
