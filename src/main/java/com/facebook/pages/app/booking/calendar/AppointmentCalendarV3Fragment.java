/*
 * Shows the booking calendar for one page: a month header, a week pager, a day grid and an
 * appointment list, with a toolbar carrying bell, create or settings and call-to-action items.
 * onFragmentCreated resolves services and turns the arguments into pageId, referrer, initialDate
 * and an optional initialHour. onCreateView then wires the views, opens a live appointment
 * subscription, renders the component tree and starts a calendar info fetch, so it depends on
 * state set in onFragmentCreated. visibleSince is shared by onUserVisibilityChanged, onResume and
 * onFragmentStop to time how long the user sees the calendar, with -1 meaning no period is open.
 * The bell badge is filled by a badge query in TABS mode and from the notification counts store
 * otherwise, and onFragmentDestroy removes what creation registered.
 */
package com.facebook.pages.app.booking.calendar;

import app.components.AnalyticsParams;
import app.components.AppTypeModule;
import app.components.AppointmentListView;
import app.components.AppointmentLogger;
import app.components.AppointmentResultListener;
import app.components.AppointmentRootSectionFactory;
import app.components.AppointmentSubscription;
import app.components.AppointmentSubscriptionQuery;
import app.components.BadgeCountListener;
import app.components.BadgeFetchCallback;
import app.components.BadgeFetcher;
import app.components.BadgeListener;
import app.components.BellBadgeQuery;
import app.components.BellClickListener;
import app.components.BusEventHandler;
import app.components.BusEventListener;
import app.components.CalendarAdapter;
import app.components.CalendarDataProvider;
import app.components.CalendarDateListener;
import app.components.CalendarEventBus;
import app.components.CalendarInfoCallback;
import app.components.CalendarInfoQuery;
import app.components.CalendarScrollRunnable;
import app.components.BookingCalendarView;
import app.components.CalendarViewListener;
import app.components.CallToActionClickListener;
import app.components.ColorResolver;
import app.components.ColorToken;
import app.components.ComponentTreeBuilder;
import app.components.ComponentTreeHolder;
import app.components.Constants;
import app.components.ContentTypeSource;
import app.components.CreateAppointmentListener;
import app.components.ErrorReporter2;
import app.components.EventDispatcher;
import app.components.EventSubscriber;
import app.components.EventVisitor;
import app.components.EventsControllerState;
import app.components.MonthSpinnerGate;
import app.components.FormTextView;
import app.components.GraphQlRequest;
import app.components.HeaderTapListener;
import app.components.HeaderView;
import app.components.TipController;
import app.components.TipManager;
import app.components.InterstitialTriggerHandler;
import app.components.LifecycleFragment;
import app.components.MenuItemListener;
import app.components.MenuListener;
import app.components.MonthSelectListener;
import app.components.LinkNavigator;
import app.components.NextMonthListener;
import app.components.NotificationCountsListener;
import app.components.PageNotificationCountsStore;
import app.components.PreviousMonthListener;
import app.components.ProgressDrawable;
import app.components.ProgressSize;
import app.components.BookingProgressView;
import app.components.QueryLauncher;
import app.components.CalendarRefreshListener;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.SessionStackState;
import app.components.CalendarSettingsClickListener;
import app.components.StringConstants;
import app.components.StringUtil;
import app.components.SubscriptionCallback;
import app.components.SubscriptionException;
import app.components.SwipeRefreshContainer;
import app.components.Clock2;
import app.components.TimeZoneHelper;
import app.components.ToastMessage;
import app.components.ToastManager;
import app.components.TodayListener;
import app.components.ToolbarMenuInflater;
import app.components.ComponentContext;
import app.components.TypedIntItem;
import app.components.WeekPager;
import app.components.WeekPagerListener;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.pages.app.notifications.countsipc.PageNotificationCounts;
import com.google.common.base.Optional;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Future;

public final class AppointmentCalendarV3Fragment extends LifecycleFragment implements BusEventHandler {
    /**
     * Elapsed-realtime milliseconds at which the current visible period began; logVisibleDuration
     * sets it to -1 to mark that no period is being timed.
     */
    public long visibleSince;
    /**
     * Start of the calendar in epoch seconds, taken from the arguments or defaulting to the
     * clock's current time divided by 1000.
     */
    public long startTimestamp;
    public Context context;
    public Menu menu;
    public LinearLayout monthSpinnerContainer;
    public LinearLayout weekDaysContainer;
    public Spinner containerMonthSpinner;
    public Spinner toolbarMonthSpinner;
    public Toolbar toolbar;
    public ToastManager toaster;
    public SessionStackState sessionStackState;
    public CalendarEventBus eventBus;
    public APAProviderShape0S0000000 subscriptionProvider;
    public ScopedProvider scopedProvider;
    public LithoView calendarLithoView;
    public LithoView headerLithoView;
    public MenuListener menuListener;
    public AnalyticsParams analyticsParams;
    public AppointmentSubscription appointmentSubscription;
    public BadgeFetcher badgeFetcher;
    public TimeZoneHelper timeZoneHelper;
    public HeaderView headerView;
    public BookingCalendarView calendarView;
    public WeekPager weekPager;
    public PageNotificationCountsStore notificationCountsStore;
    public EventDispatcher eventBusHelper;
    public AppointmentLogger logger;
    public CalendarDataProvider calendarDataProvider;
    public LinkNavigator navigationHelper;
    public FormTextView badgeView;
    public BookingProgressView progressView;
    public SwipeRefreshContainer swipeRefreshContainer;
    public AppointmentListView appointmentListView;
    public Object settingsQuery;
    public String surface;
    public String pageId;
    public Calendar currentDate;
    public Calendar initialDate;
    public Locale locale;
    public boolean isTabReferrer;
    public boolean viewCreated;
    /**
     * Month labels from a string array resource, indexed by the zero-based Calendar.MONTH value so
     * index 0 is the first month.
     */
    public String[] monthNames;
    private String referrer;
    private boolean isVisibleToUser;
    /**
     * Hour of day (0 to 23) to open the day grid at, or -1 when the arguments did not ask for one;
     * handed to calendarView in onCreateView.
     */
    public int initialHour = -1;
    /**
     * Registered in onFragmentCreated and unregistered in onFragmentDestroy; the same instance is
     * needed in both calls for the unregister to match.
     */
    private final EventSubscriber eventSubscriber = new BusEventListener(this);
    /**
     * Created once per fragment so that each view creation adds the same instance, and
     * onFragmentDestroy removes it from the shared store.
     */
    private final NotificationCountsListener notificationCountsListener = new NotificationCountsListener(this);

    /**
     * Whole seconds since visibleSince, truncated by integer division, so 12,900 ms logs as 12;
     * resetting to -1 lets onResume open a new period and stops onFragmentStop from logging the
     * same one again.
     */
    private void logVisibleDuration() {
        int elapsedSeconds = (int) ((SystemClock.elapsedRealtime() - this.visibleSince) / 1000L);
        String surface = this.surface;
        // The surface value is passed in two argument positions of the duration log.
        this.logger.logDuration(this.pageId, this.referrer, surface, elapsedSeconds, surface);
        this.visibleSince = -1L;
    }

    /**
     * Builds a fresh component tree whose root section gets this fragment and the current week's
     * start in epoch seconds (for example 1,700,000,000,000 ms becomes 1,700,000,000), then sets
     * it on calendarLithoView. It needs weekPager and calendarLithoView from onCreateView.
     */
    public static void renderCalendar(AppointmentCalendarV3Fragment appointmentCalendarV3Fragment) {
        ComponentContext treeContext = new ComponentContext(appointmentCalendarV3Fragment.context);
        long timeInSeconds = appointmentCalendarV3Fragment.weekPager.currentWeek.startDate.getTimeInMillis() / 1000L;
        ((ComponentTreeHolder) ServiceLocator.getInstance(6, 26829, appointmentCalendarV3Fragment.scopedProvider)).prepare(appointmentCalendarV3Fragment.context);
        // The holder is prepared with the context on the line above before it creates the section
        // used as the tree's root.
        ComponentTreeBuilder builder = ComponentTree.A04(treeContext, ((ComponentTreeHolder) ServiceLocator.getInstance(6, 26829, appointmentCalendarV3Fragment.scopedProvider)).createSection(new AppointmentRootSectionFactory(appointmentCalendarV3Fragment, timeInSeconds)).build());
        // Mounting is turned off on the builder before build is called, so the built tree carries
        // that setting.
        builder.mountEnabled = false;
        ComponentTree componentTree = builder.build();
        appointmentCalendarV3Fragment.calendarLithoView.A0e(componentTree);
    }

    /**
     * Launches the stored settings query with the fragment context; when none is stored, it
     * soft-reports an error, shows a toast and returns without launching.
     */
    public static void openSettings(AppointmentCalendarV3Fragment appointmentCalendarV3Fragment) {
        Object query = appointmentCalendarV3Fragment.settingsQuery;
        if (query == null) {
            ((ErrorReporter2) ServiceLocator.getInstance(5, 9850, appointmentCalendarV3Fragment.scopedProvider)).softReport(appointmentCalendarV3Fragment.getClass().getSimpleName(), "NT appointment setting query returned null result");
            ((ToastManager) ServiceLocator.getInstance(4, 17622, appointmentCalendarV3Fragment.scopedProvider)).show(new ToastMessage(appointmentCalendarV3Fragment.context.getString(2131891255)));
            return;
        }
        ((QueryLauncher) ServiceLocator.getInstance(3, 10522, appointmentCalendarV3Fragment.scopedProvider)).launch(query, appointmentCalendarV3Fragment.context);
    }

    /**
     * Rebuilds the day items of the calendar adapter around its selected date, after dropping that
     * day's cached appointments from the subscription.
     */
    public static void refreshSelectedDay(AppointmentCalendarV3Fragment appointmentCalendarV3Fragment) {
        AppointmentSubscription subscription = appointmentCalendarV3Fragment.appointmentSubscription;
        Calendar selectedDate = appointmentCalendarV3Fragment.calendarView.adapter.selectedDate;
        // Drop the cached appointments of the selected day before rebuilding it
        if (subscription.appointmentsByDay.containsKey(selectedDate.getTimeInMillis())) {
            // The map is keyed by the day's epoch milliseconds as a Long, so the key is boxed
            // explicitly for removal.
            subscription.appointmentsByDay.remove(Long.valueOf(selectedDate.getTimeInMillis()));
        }
        BookingCalendarView calendarView = appointmentCalendarV3Fragment.calendarView;
        CalendarAdapter calendarAdapter = calendarView.adapter;
        Calendar adapterDate = calendarAdapter.selectedDate;
        // Days are rebuilt from the adapter's selected date with the view's day config and replace
        // the adapter's items.
        calendarAdapter.setItems(calendarView.dayBuilder.buildDays(adapterDate, calendarView.dayConfig));
    }

    /**
     * The badge is shown first and hidden again when the store has no counts for this
     * page. pageId must be a decimal number, because Long.parseLong throws otherwise.
     */
    public static void updateBadgeFromStore(AppointmentCalendarV3Fragment appointmentCalendarV3Fragment) {
        FormTextView formTextView = appointmentCalendarV3Fragment.badgeView;
        formTextView.setVisibility(View.VISIBLE);
        Optional counts = appointmentCalendarV3Fragment.notificationCountsStore.getCounts(Long.parseLong(appointmentCalendarV3Fragment.pageId));
        if (!counts.isPresent()) {
            appointmentCalendarV3Fragment.badgeView.setVisibility(View.GONE);
            return;
        }
        PageNotificationCounts pageNotificationCounts = (PageNotificationCounts) counts.get();
        // The unread appointment count is narrowed to int before it is passed on.
        updateBadge(appointmentCalendarV3Fragment, (int) pageNotificationCounts.unreadAppointmentCount);
    }

    /**
     * Sets the bell's accessibility text and badge. With count 3 the description becomes "<label>,
     * 3 <suffix>", and the badge shows "3" at 12sp. Counts 1 to 20 show their digits at 12sp,
     * while larger counts such as 21 show a fixed string at 10sp. A count of 0 keeps the plain
     * label and hides the badge. Visibility is only ever set to GONE here, so showing the badge is
     * left to the caller.
     */
    public static void updateBadge(AppointmentCalendarV3Fragment appointmentCalendarV3Fragment, int count) {
        String badgeText;
        // The bell menu item must already exist, so this runs only after onCreateView has inflated
        // the toolbar menu.
        View actionView = appointmentCalendarV3Fragment.menu.findItem(2131361919).getActionView();
        String description = appointmentCalendarV3Fragment.context.getString(2131887136);
        if (count > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(description);
            sb.append(", ");
            sb.append(String.valueOf(count));
            sb.append(" ");
            sb.append(appointmentCalendarV3Fragment.context.getString(2131891244));
            description = sb.toString();
        }
        actionView.setContentDescription(description);
        FormTextView formTextView = appointmentCalendarV3Fragment.badgeView;
        if (count == 0) {
            formTextView.setVisibility(View.GONE);
            return;
        }
        boolean showsDigits = false;
        if (count <= 20) {
            showsDigits = true;
        }
        if (showsDigits) {
            badgeText = String.valueOf(count);
        } else {
            badgeText = appointmentCalendarV3Fragment.context.getString(2131895862);
        }
        formTextView.setText(badgeText);
        formTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, showsDigits ? 12.0f : 10.0f);
    }

    public static void selectDate(AppointmentCalendarV3Fragment appointmentCalendarV3Fragment, Calendar calendar) {
        // Calendar.MONTH is zero-based and matches the monthNames index. Both
        // spinners are kept in step even though only one of them is shown.
        appointmentCalendarV3Fragment.toolbarMonthSpinner.setSelection(calendar.get(Calendar.MONTH));
        appointmentCalendarV3Fragment.containerMonthSpinner.setSelection(calendar.get(Calendar.MONTH));
        // Setting the selected date before posting the scroll means the runnable, which runs on a
        // later main-loop pass, sees the new selection.
        BookingCalendarView calendarView = appointmentCalendarV3Fragment.calendarView;
        calendarView.adapter.selectedDate = calendar;
        calendarView.recyclerView.post(new CalendarScrollRunnable(calendarView, calendar));
        // The week pager is moved to the same date so the week strip and day grid stay in step.
        appointmentCalendarV3Fragment.weekPager.scrollToDate(calendar);
    }

    @Override
    public final void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Unregisters this fragment from the calendar event bus when the fragment is destroyed.
        this.eventBus.unregister(this);
        ((EventDispatcher) this.eventBusHelper).unregister(this.eventSubscriber);
        // Removing the listener keeps the shared store from calling back into a destroyed
        // fragment.
        this.notificationCountsStore.listeners.remove(this.notificationCountsListener);
        // The live query made with the view ends with the fragment.
        if (this.appointmentSubscription != null && this.appointmentSubscription.activeSubscription != null) {
            ((Future) this.appointmentSubscription.activeSubscription).cancel(true);
        }
    }

    @Override
    public final void onFragmentStop() {
        super.onFragmentStop();
        // Logs only when a visible period is open, and logVisibleDuration closes it, so a later
        // hide or stop does not log it twice.
        if (this.isVisibleToUser && this.visibleSince != -1L) {
            logVisibleDuration();
        }
    }

    @Override
    public final void onUserVisibilityChanged(boolean isVisible, boolean isVisibleInHierarchy) {
        super.onUserVisibilityChanged(isVisible, isVisibleInHierarchy);
        // Visibility changes are acted on only when isResumed() holds.
        if (isResumed()) {
            if (isVisible) {
                this.isVisibleToUser = isVisible;
                // An impression is logged on every change to visible while resumed, and a new
                // timing period starts right after it.
                AppointmentLogger.logImpression(this.logger, this.pageId, this.referrer, this.surface, Constants.constString(373));
                this.visibleSince = SystemClock.elapsedRealtime();
                // Looks up the tip controller for this trigger action and shows it only if it can
                // handle interstitial triggers, anchored on the progress view.
                InterstitialTrigger interstitialTrigger = new InterstitialTrigger(InterstitialTrigger.Action.A0A);
                TipController interstitialController = ((TipManager) ServiceLocator.getInstance(7, 34262, this.scopedProvider)).getController(interstitialTrigger);
                if ((Object) interstitialController instanceof InterstitialTriggerHandler) {
                    ((InterstitialTriggerHandler) (Object) interstitialController).show(getContext(), interstitialTrigger, this.progressView);
                }
            }
            // Runs after the branch above, which has already set isVisibleToUser to true when
            // isVisible is true, so this only fires on a change from visible to hidden.
            if (this.isVisibleToUser && !isVisible) {
                this.isVisibleToUser = isVisible;
                logVisibleDuration();
            }
        }
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        // Each service is resolved once here and kept in a field; later lookups go through
        // scopedProvider with a slot index and a key.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.scopedProvider = new ScopedProvider(8, serviceLocator);
        this.subscriptionProvider = new APAProviderShape0S0000000(serviceLocator, 1699);
        this.toaster = ServiceLocator.getInstance(17622, serviceLocator);
        this.navigationHelper = LinkNavigator.get(serviceLocator);
        this.logger = AppointmentLogger.getInstance(serviceLocator);
        this.badgeFetcher = new BadgeFetcher(serviceLocator);
        this.calendarDataProvider = new CalendarDataProvider(serviceLocator);
        this.sessionStackState = AppTypeModule.getAppTypeSettings(serviceLocator);
        this.eventBus = CalendarEventBus.getInstance(serviceLocator);
        this.timeZoneHelper = TimeZoneHelper.getInstance(serviceLocator);
        this.eventBusHelper = EventDispatcher.getInstance(serviceLocator);
        this.analyticsParams = new AnalyticsParams(serviceLocator);
        this.notificationCountsStore = PageNotificationCountsStore.getInstance(serviceLocator);
        this.locale = getResources().getConfiguration().locale;
        // The helper's time zone is set to the device default before any newCalendar call below,
        // so initialDate and initialHour use that zone.
        this.timeZoneHelper.timeZone = TimeZone.getDefault();
        Bundle arguments = super.A0H;
        // Without arguments, pageId, referrer and initialDate stay null, yet onCreateView reads
        // initialDate's month, so callers must pass arguments.
        if (arguments != null) {
            this.pageId = arguments.getString("arg_page_id");
            this.referrer = arguments.getString("arg_referrer");
            // isTabReferrer is true only when the referrer equals one fixed constant string, and a
            // null referrer makes it false; onCreateView uses it with TABS mode to pick the header
            // view.
            this.isTabReferrer = StringConstants.getConstString(110).equals(this.referrer);
            long nowSeconds = ((Clock2) ServiceLocator.getInstance(2, 33585, this.scopedProvider)).now() / 1000L;
            // When the start-timestamp key is absent, nowSeconds is the default, so the calendar
            // opens on the current moment.
            this.startTimestamp = arguments.getLong(StringConstants.getConstString(470), nowSeconds);
            Calendar calendar = this.timeZoneHelper.newCalendar(this.locale);
            // Seconds are multiplied by 1000 because Calendar works in epoch milliseconds.
            calendar.setTimeInMillis(this.startTimestamp * 1000L);
            this.initialDate = calendar;
            // initialHour stays -1 unless this flag is set; the hour of day is 0 to 23. It is read
            // from a separate calendar, so the hour does not depend on what normalize later does
            // to initialDate.
            if (arguments.getBoolean(Constants.constString(78), false)) {
                TimeZoneHelper timeZoneHelper = this.timeZoneHelper;
                long j = this.startTimestamp;
                Calendar hourCalendar = timeZoneHelper.newCalendar(this.locale);
                hourCalendar.setTimeInMillis(j * 1000L);
                this.initialHour = hourCalendar.get(Calendar.HOUR_OF_DAY);
            }
            TimeZoneHelper.normalize(this.initialDate);
        }
        ((EventDispatcher) this.eventBusHelper).register(this.eventSubscriber);
        AnalyticsParams analyticsParams = this.analyticsParams;
        analyticsParams.pageId = this.pageId;
        analyticsParams.referrer = this.referrer;
        // The analytics params carry the page, referrer and a fixed "calendar" surface, the same
        // surface onCreateView stores for the logs.
        analyticsParams.surface = "calendar";
    }

    public final void onBusEvent(EventVisitor eventVisitor) {
        // Passes a fixed type value of 45 to the visitor.
        eventVisitor.visit(45);
    }

    /**
     * Handles only items whose view type is 45, read as an int value: 0 and 2 each set the
     * header's height from a different dimension, 1 hides the header, and any other value is
     * ignored. Nothing happens when headerLithoView was never bound.
     */
    public final void onComponentEvent(ContentTypeSource contentTypeSource) {
        if (contentTypeSource.getViewType() == 45) {
            TypedIntItem typedIntItem = (TypedIntItem) contentTypeSource;
            ComponentHost componentHost = this.headerLithoView;
            if (componentHost != null) {
                int value = typedIntItem.value;
                Resources resources;
                int dimenId;
                if (value != 0) {
                    if (value == 1) {
                        componentHost.setVisibility(View.GONE);
                        return;
                    }
                    if (value != 2) {
                        return;
                    }
                    resources = this.context.getResources();
                    dimenId = 2132148347;
                } else {
                    resources = this.context.getResources();
                    dimenId = 2132148348;
                }
                int height = (int) resources.getDimension(dimenId);
                // Changing the layout params height alone does not resize the view; requestLayout
                // makes the new height take effect.
                this.headerLithoView.getLayoutParams().height = height;
                this.headerLithoView.requestLayout();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // In TABS mode the badge is made visible and its number comes from a bell badge query run
        // on the fetcher's task runner under a named key; in other modes the count is read from
        // the shared notification counts store.
        if (this.sessionStackState == SessionStackState.TABS) {
            this.badgeView.setVisibility(View.VISIBLE);
            BadgeFetcher badgeFetcher = this.badgeFetcher;
            badgeFetcher.taskRunner.execute("fetch_calendar_bell_badge_number", new BellBadgeQuery(badgeFetcher, this.pageId), new BadgeFetchCallback(badgeFetcher));
        } else {
            updateBadgeFromStore(this);
        }
        // The events controller is refreshed only while the calendar view is VISIBLE, and only
        // if the holder has one.
        if (this.calendarLithoView.getVisibility() == View.VISIBLE) {
            EventsControllerState eventsControllerState = ((ComponentTreeHolder) ServiceLocator.getInstance(6, 26829, this.scopedProvider)).eventsController;
            if (eventsControllerState != null) {
                eventsControllerState.refresh();
            }
        }
        // After onFragmentStop has logged and reset visibleSince to -1, resuming while still
        // visible opens a new timing period.
        if (this.isVisibleToUser && this.visibleSince == -1L) {
            this.visibleSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching it, and the host attaches the returned view.
        View inflate = layoutInflater.inflate(2132410440, viewGroup, false);
        this.context = getContext();
        // These views are looked up only when a context is available, and surface is set here for
        // the duration and impression logs.
        if (this.context != null) {
            this.appointmentListView = (AppointmentListView) inflate.findViewById(R.id.appointment_listview);
            this.calendarLithoView = (LithoView) inflate.findViewById(R.id.calendar_litho_view);
            this.weekDaysContainer = (LinearLayout) inflate.findViewById(R.id.booking_calendar_week_days_container);
            this.progressView = (BookingProgressView) inflate.findViewById(2131369099);
            this.surface = "calendar";
            this.viewCreated = true;
            this.toolbar = (Toolbar) inflate.findViewById(R.id.booking_calendar_toolbar);
            this.toolbarMonthSpinner = (Spinner) inflate.findViewById(2131362837);
            this.containerMonthSpinner = (Spinner) inflate.findViewById(2131362455);
            this.monthSpinnerContainer = (LinearLayout) inflate.findViewById(2131362454);
            // When this gate is on, the toolbar gets a fixed title and the month spinner row below
            // it is shown while the toolbar's own spinner is hidden; the gate is read again below
            // to give the visible spinner its adapter.
            if (((MonthSpinnerGate) ServiceLocator.getInstance(0, 24885, this.scopedProvider)).isEnabled()) {
                this.toolbar.setTitle(this.context.getString(2131895357));
                this.monthSpinnerContainer.setVisibility(View.VISIBLE);
                this.toolbarMonthSpinner.setVisibility(View.GONE);
            }
            int headerViewId;
            // The tabs header variant is used only when the referrer is the tab referrer and the
            // app is in TABS mode; any other mix uses the standard header.
            if (this.isTabReferrer && this.sessionStackState == SessionStackState.TABS) {
                headerViewId = R.id.booking_inner_calendar_entry_point_page_self_tabs_animation_header_litho_view;
            } else {
                headerViewId = R.id.booking_inner_calendar_entry_point_page_self_animation_header_litho_view;
            }
            this.headerLithoView = (LithoView) inflate.findViewById(headerViewId);
        }
        // The progress view's content is hidden and its drawable is styled with the primary color,
        // a secondary tint, an icon and the small size; invalidate is called after each change so
        // the drawable redraws.
        this.progressView.contentView.setVisibility(View.GONE);
        ProgressDrawable progressDrawable = this.progressView.progressDrawable;
        progressDrawable.color = ColorResolver.resolve(this.context, ColorToken.PRIMARY);
        ProgressDrawable.applyColor(progressDrawable);
        progressDrawable.invalidate();
        int secondaryColor = ColorResolver.resolve(this.context, ColorToken.SECONDARY);
        progressDrawable.indicator.setTintColor(secondaryColor);
        progressDrawable.invalidate();
        progressDrawable.indicator.setIconResource(2131233139);
        progressDrawable.invalidate();
        this.progressView.progressDrawable.setSize(ProgressSize.SMALL);
        this.headerView = (HeaderView) inflate.findViewById(2131364722);
        View headerTitleView = inflate.findViewById(2131364721);
        HeaderView headerView = this.headerView;
        // The title view is attached to the header before its tap listener is set, and the
        // previous, next and today buttons call back into this fragment.
        headerView.titleView = headerTitleView;
        headerTitleView.setOnClickListener(new HeaderTapListener(headerView));
        this.headerView.previousButton.setOnClickListener(new PreviousMonthListener(this));
        this.headerView.nextButton.setOnClickListener(new NextMonthListener(this));
        this.headerView.todayButton.setOnClickListener(new TodayListener(this));
        if (getContext() != null && getContext().getResources() != null) {
            this.monthNames = getContext().getResources().getStringArray(2130903068);
            this.menu = this.toolbar.getMenu();
            Spinner spinner;
            if (((MonthSpinnerGate) ServiceLocator.getInstance(0, 24885, this.scopedProvider)).isEnabled()) {
                spinner = this.containerMonthSpinner;
            } else {
                spinner = this.toolbarMonthSpinner;
            }
            spinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, this.monthNames));
            // Selects the month of initialDate, so onFragmentCreated must have received arguments
            // for initialDate to be set.
            spinner.setSelection(this.initialDate.get(Calendar.MONTH));
            // The select listener is attached after setSelection, so the initial selection made
            // here is set before it exists.
            spinner.setOnItemSelectedListener(new MonthSelectListener(this));
            Toolbar toolbar = this.toolbar;
            new ToolbarMenuInflater(toolbar.getContext()).inflate(2131623936, toolbar.getMenu());
            MenuListener menuListener = this.menuListener;
            // The navigation icon and its click handling are added only when a host has set
            // menuListener before the view is created.
            if (menuListener != null) {
                toolbar.setNavigationIcon(2131231478);
                toolbar.setNavigationContentDescription(2131891241);
                toolbar.setNavigationOnClickListener(new MenuItemListener(menuListener));
            }
            View actionView = this.menu.findItem(2131361919).getActionView();
            actionView.setOnClickListener(new BellClickListener(this));
            // The badge lives inside the bell's action view, which updateBadge finds again through
            // the same menu item.
            this.badgeView = (FormTextView) actionView.findViewById(2131362413);
            View callToActionView = this.menu.findItem(2131361912).getActionView();
            callToActionView.setContentDescription(this.context.getString(2131887116));
            ImageView imageView = (ImageView) callToActionView.findViewById(2131361911);
            callToActionView.setOnClickListener(new CallToActionClickListener(this, imageView));
            // In CREATE_ENABLED mode the settings item is hidden and the create item opens a new
            // appointment; in every other mode the create item is hidden and the settings item
            // handles clicks.
            if (this.sessionStackState == SessionStackState.CREATE_ENABLED) {
                this.menu.findItem(2131361871).setVisible(false);
                View createView = this.menu.findItem(2131361918).getActionView();
                createView.setContentDescription(this.context.getString(2131887112));
                createView.setOnClickListener(new CreateAppointmentListener(this));
            } else {
                View settingsView = this.menu.findItem(2131361871).getActionView();
                settingsView.setContentDescription(this.context.getString(2131887609));
                this.menu.findItem(2131361918).setVisible(false);
                if (getContext() != null) {
                    settingsView.setOnClickListener(new CalendarSettingsClickListener(this));
                }
            }
        }
        this.swipeRefreshContainer = (SwipeRefreshContainer) inflate.findViewById(2131362825);
        ((SwipeRefreshLayout) this.swipeRefreshContainer).A0E = new CalendarRefreshListener(this);
        this.weekPager = (WeekPager) inflate.findViewById(2131368827);
        this.weekPager.listener = new WeekPagerListener(this);
        BookingCalendarView calendarView = (BookingCalendarView) inflate.findViewById(2131368824);
        this.calendarView = calendarView;
        // The hour is handed to the day grid before any date is selected, and stays -1 when the
        // arguments did not ask for one.
        calendarView.initialHour = this.initialHour;
        calendarView.listener = new CalendarViewListener(this);
        // The week start is selected and a scroll to it is posted first; selectDate then selects
        // initialDate and posts its own scroll, and since posted runnables run in order, the
        // calendar ends on initialDate.
        Calendar weekStart = this.weekPager.currentWeek.startDate;
        calendarView.adapter.selectedDate = weekStart;
        calendarView.recyclerView.post(new CalendarScrollRunnable(calendarView, weekStart));
        selectDate(this, this.initialDate);
        // The subscription is wired into the adapter, which then shares it with the list view,
        // calendar view and header, and its date and result listeners call back into the adapter
        // and this fragment.
        AppointmentSubscription appointmentSubscription = new AppointmentSubscription(this.subscriptionProvider, this.pageId, this.locale);
        this.appointmentSubscription = appointmentSubscription;
        AppointmentListView appointmentListView = this.appointmentListView;
        CalendarAdapter calendarAdapter = calendarView.adapter;
        calendarAdapter.subscription = appointmentSubscription;
        calendarAdapter.listView = appointmentListView;
        calendarAdapter.calendarView = calendarView;
        calendarAdapter.headerView = headerView;
        appointmentSubscription.dateListener = new CalendarDateListener(calendarAdapter);
        appointmentSubscription.resultListener = new AppointmentResultListener(this);
        // A live query is opened only when none is active; its input carries the page id, and a
        // SubscriptionException is soft-reported and leaves activeSubscription null.
        if (appointmentSubscription.activeSubscription == null) {
            AppointmentSubscriptionQuery subscriptionQuery = new AppointmentSubscriptionQuery();
            GQLCallInputCInputShape2S0000000 gQLCallInputCInputShape2S0000000 = new GQLCallInputCInputShape2S0000000(45);
            gQLCallInputCInputShape2S0000000.A0D(appointmentSubscription.pageId, 4);
            ((GraphQlRequest) subscriptionQuery).setParam("input", gQLCallInputCInputShape2S0000000);
            try {
                appointmentSubscription.activeSubscription = appointmentSubscription.subscriptionClient.subscribe(subscriptionQuery, new SubscriptionCallback(appointmentSubscription));
            } catch (SubscriptionException e) {
                appointmentSubscription.errorReporter.softReport(appointmentSubscription.getClass().getSimpleName(), StringUtil.concat("FB Appt calendar appointemnt subscription fail: ", e.getMessage()));
            }
        }
        // Rendering comes after weekPager is bound, because renderCalendar reads its current
        // week's start.
        renderCalendar(this);
        PageNotificationCountsStore pageNotificationCountsStore = this.notificationCountsStore;
        // Removing before adding keeps a single copy of the listener in the shared store when the
        // view is created more than once for the same fragment.
        pageNotificationCountsStore.listeners.remove(this.notificationCountsListener);
        pageNotificationCountsStore.listeners.add(this.notificationCountsListener);
        BadgeFetcher badgeFetcher = this.badgeFetcher;
        badgeFetcher.countListener = new BadgeCountListener(this);
        badgeFetcher.infoListener = new BadgeListener(this);
        // The fetcher's count and info listeners are set before the calendar info query starts, so
        // its results have somewhere to go.
        badgeFetcher.taskRunner.execute("fetch_calendar_info_query", new CalendarInfoQuery(badgeFetcher, this.pageId), new CalendarInfoCallback(badgeFetcher));
        return inflate;
    }
}
