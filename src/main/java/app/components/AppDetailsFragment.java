/*
 * Shows one app's details and offers to open or install it. onFragmentCreated runs first: it takes
 * its collaborators from the injector, reads appData, isEmbedded, trackingId, topPadding and
 * trackingParams from the arguments, and reports when app data is missing. onCreateView then
 * inflates the layout and keeps its views in fields. It binds the screenshots, icon, header, about
 * text, comments, friend likes and section rows from appData.A05, hands the install progress views
 * to InstallProgressController, and binds ProgressService. The open/install button, retry button
 * and section rows all work through the fields set here, and A15 releases the service connection
 * that onCreateView stored.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.content.SecureContextHelper;
import com.facebook.directinstall.feed.progressservice.ProgressService;
import com.facebook.directinstall.intent.DirectInstallAppData;
import com.facebook.directinstall.intent.DirectInstallAppDescriptor;
import com.facebook.directinstall.intent.DirectInstallAppDetails;
import com.facebook.directinstall.intent.DirectInstallAppDetails$FriendWhoLiked;
import com.facebook.directinstall.intent.DirectInstallAppDetails$Screenshot;
import com.facebook.directinstall.intent.DirectInstallAppDetails$StoryComment;
import com.facebook.directinstall.intent.DirectInstallAppDetails$TextWithEntities;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Shows the details of the app carried in the "app_data" arguments and lets the user open or
 * install it. Arguments are read in onFragmentCreated, views are built and bound in onCreateView, and the
 * progress service connection made there is released in A15.
 */
public final class AppDetailsFragment extends LifecycleFragment implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.directinstall.appdetails.AppDetailsFragment";
    /**
     * Passed with the large icon's image request in onCreateView; the header and comment avatars
     * use their own views' CALLER_CONTEXT instead.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(AppDetailsFragment.class);
    /**
     * Read from the arguments in onFragmentCreated, defaulting to 0, and applied as top padding of
     * the root view only when isEmbedded is true.
     */
    public int topPadding;
    public long startTime;
    public PackageManager packageManager;
    public View commentsDivider;
    public View footerView;
    public View badgeView;
    public View descriptionContainer;
    public View rootView;
    public View commentsFooter;
    public View privacyContainer;
    public Button actionButton;
    public LinearLayout friendsContainer;
    public LinearLayout scrollContainer;
    public LinearLayout installProgressContainer;
    public LinearLayout screenshotsContainer;
    public LinearLayout contentContainer;
    public LinearLayout commentsContainer;
    public ScrollView scrollView;
    public TextView commentsTitle;
    public RecyclerView screenshotsRecycler;
    public ErrorReporter2 errorReporter;
    public PackageInfoHelper installChecker;
    public SecureContextHelper secureContextHelper;
    public AppHeaderView headerView;
    public DefaultDirectInstaller directInstaller;
    public InstallProgressController progressController;
    public ScreenshotsAdapter screenshotsAdapter;
    public AppDetailsLogger analyticsLogger;
    public ProgressService progressService;
    /**
     * Stays null when the arguments, the outer "app_data" bundle or its parcelable is missing;
     * every binding block in onCreateView checks it before use.
     */
    public DirectInstallAppData appData;
    public AvatarView iconView;
    public ImageResolver imageResolver;
    public LikesSummaryView friendsLikesView;
    public APAProviderShape0S0000000 injectorProvider;
    public ScopedProvider injectorComponent;
    public FormTextView summaryText;
    public FormTextView aboutText;
    public FormTextView descriptionText;
    public FormTextView privacyText;
    public String trackingId;
    /**
     * Holds every argument plus the "app_details" flag, and the "tracking" id when one was given;
     * each logged event receives its own fresh copy of this map rather than the map itself.
     */
    public Map trackingParams;
    public LazyProvider timeFormatterProvider;
    /**
     * When true, the root view gets topPadding, the large icon is hidden and an extra flag is put
     * into trackingParams.
     */
    public boolean isEmbedded;
    /**
     * Non-null from the bind in onCreateView until A15 unbinds it; setting it back to null there
     * means a second A15 call skips unbindService.
     */
    private ServiceConnection progressServiceConnection;
    public boolean headerPinned = false;
    public boolean hasExpanded = false;

    /**
     * Fills one SectionItemView found by viewId: it tints the icon resource with a fixed color
     * resource, sets the icon size from a dimension, then sets the text. It does nothing when the
     * fragment has no context. Null text leaves the row's body untouched, which the permission row
     * relies on.
     */
    private void bindSectionItem(int viewId, int iconRes, String text, boolean linkify) {
        Context context = getContext();
        if (context != null) {
            SectionItemView sectionItemView = (SectionItemView) ViewFinder.requireView(rootView, viewId);
            ImageResolver resolver = imageResolver;
            if (resolver != null) {
                // A null drawable leaves whatever icon the layout already gives the row.
                Drawable drawable = resolver.getColoredDrawable(iconRes, ColorResolver.getColor(context, 2131100183));
                if (drawable != null) {
                    sectionItemView.setIconDrawable(drawable);
                }
            }
            sectionItemView.setIconSize(context.getResources().getDimensionPixelSize(2132148242));
            if (text != null) {
                // Plain rows use setBodyText and return; linked rows bypass it and write straight
                // into the row's first child.
                if (!linkify) {
                    sectionItemView.setBodyText(text);
                    return;
                }
                // The cast assumes the row's first child is a FormTextView; any other child type
                // throws ClassCastException.
                FormTextView formTextView = (FormTextView) sectionItemView.getChildAt(0);
                formTextView.setText(text);
                formTextView.setMovementMethod(LinkMovementMethod.getInstance());
                // LinkMovementMethod makes spans in the text clickable, and LinkClickListener also
                // handles taps on the whole text view with the same text and context.
                formTextView.setOnClickListener(new LinkClickListener(this, text, context));
            }
        }
    }

    /**
     * Called by OpenOrInstallClickListener after it has switched the progress UI to pending. It
     * does nothing unless the installer, a context and appData are all present. When they are, it
     * first sends a report through the installer's error reporter and then logs the accept event
     * with the descriptor's A00 and A04 values.
     */
    public static void onInstallAccepted(AppDetailsFragment appDetailsFragment) {
        Context context = appDetailsFragment.getContext();
        DefaultDirectInstaller installer = appDetailsFragment.directInstaller;
        if (installer != null && context != null && appDetailsFragment.appData != null) {
            installer.errorReporter.report("DefaultDirectInstaller",
                    "DefaultDirectInstaller should not handle installs. Modules should provide their own implementations of DirectInstaller");
            AppDetailsLogger appDetailsLogger = appDetailsFragment.analyticsLogger;
            DirectInstallAppDescriptor directInstallAppDescriptor = appDetailsFragment.appData.A04;
            String packageName = directInstallAppDescriptor.A00;
            String appId = directInstallAppDescriptor.A04;
            Map map = appDetailsFragment.trackingParams;
            // A null trackingParams gives an empty map, so the logger always receives a non-null
            // map.
            HashMap hashMap = new HashMap();
            if (map != null) {
                hashMap.putAll(map);
            }
            appDetailsLogger.logEvent("neko_di_app_details_accept", packageName, appId, hashMap);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = layoutInflater.inflate(2132410686, viewGroup, false);
        headerView = (AppHeaderView) ViewFinder.requireView(rootView, 2131362265);
        iconView = (AvatarView) ViewFinder.requireView(rootView, 2131362250);
        actionButton = (Button) ViewFinder.requireView(rootView, 2131362252);
        privacyContainer = ViewFinder.requireView(rootView, 2131370245);
        privacyText = (FormTextView) ViewFinder.requireView(rootView, 2131370246);
        descriptionContainer = ViewFinder.requireView(rootView, 2131365938);
        descriptionText = (FormTextView) ViewFinder.requireView(rootView, 2131365939);
        friendsLikesView = (LikesSummaryView) ViewFinder.requireView(rootView, 2131364618);
        friendsContainer = (LinearLayout) ViewFinder.requireView(rootView, 2131364390);
        installProgressContainer = (LinearLayout) ViewFinder.requireView(rootView, 2131368040);
        badgeView = ViewFinder.requireView(rootView, 2131365376);
        scrollContainer = (LinearLayout) ViewFinder.requireView(rootView, 2131362247);
        contentContainer = (LinearLayout) ViewFinder.requireView(rootView, 2131362249);
        footerView = ViewFinder.requireView(rootView, 2131363353);
        scrollView = (ScrollView) ViewFinder.requireView(rootView, 2131362248);
        summaryText = (FormTextView) ViewFinder.requireView(rootView, 2131362246);
        commentsTitle = (TextView) ViewFinder.requireView(rootView, 2131363168);
        commentsDivider = ViewFinder.requireView(rootView, 2131363121);
        commentsContainer = (LinearLayout) ViewFinder.requireView(rootView, 2131370033);
        commentsFooter = ViewFinder.requireView(rootView, 2131370034);
        // The listener is attached before any appData check, so the button is clickable whatever
        // the arguments held.
        actionButton.setOnClickListener(new OpenOrInstallClickListener(this));
        if (isEmbedded) {
            rootView.setPadding(0, topPadding, 0, 0);
        }
        View view = rootView;
        screenshotsContainer = (LinearLayout) ViewFinder.requireView(view, 2131368810);
        FragmentActivity activity = getActivity();
        // The screenshot list is built only when both an activity and appData exist; otherwise
        // screenshotsContainer keeps its layout visibility.
        if (activity != null) {
            DirectInstallAppData directInstallAppData = appData;
            if (directInstallAppData != null) {
                DirectInstallAppDetails directInstallAppDetails = directInstallAppData.A05;
                ArrayList arrayList = new ArrayList();
                Iterator it = directInstallAppDetails.A07.iterator();
                while (it.hasNext()) {
                    DirectInstallAppDetails$Screenshot screenshot = (DirectInstallAppDetails$Screenshot) it.next();
                    // Null entries and entries with a non-positive width or height are dropped;
                    // for example 640 by 0 is skipped, while 640 by 1136 becomes a ScreenshotItem.
                    if (screenshot != null) {
                        Uri parse = Uri.parse(screenshot.A02);
                        int width = screenshot.A01;
                        int height = screenshot.A00;
                        if (parse != null && width > 0 && height > 0) {
                            arrayList.add(new ScreenshotItem(parse, width, height));
                        }
                    }
                }
                // The adapter receives the filtered list together with appData and trackingParams.
                screenshotsAdapter = new ScreenshotsAdapter(injectorProvider, activity, appData, trackingParams, arrayList);
                screenshotsRecycler = (RecyclerView) ViewFinder.requireView(view, 2131362264);
                screenshotsRecycler.setAdapter(screenshotsAdapter);
                screenshotsRecycler.addItemDecoration(new ScreenshotsDecoration());
                getContext();
                LinearLayoutManager layoutManager = new LinearLayoutManager();
                // 0 is LinearLayoutManager.HORIZONTAL, so screenshots scroll sideways inside the
                // vertical ScrollView.
                layoutManager.setOrientation(0);
                screenshotsRecycler.setLayoutManager(layoutManager);
                // The whole section is removed from layout when filtering leaves no usable
                // screenshot.
                if (arrayList.isEmpty()) {
                    screenshotsContainer.setVisibility(View.GONE);
                } else {
                    screenshotsContainer.setVisibility(View.VISIBLE);
                }
            }
        }
        aboutText = (FormTextView) ViewFinder.requireView(rootView, 2131362245);
        if (appData != null) {
            DirectInstallAppDetails details = appData.A05;
            // The large icon is chosen in order: hidden when embedded, else the A02 URI of the
            // first A05 entry, else the A00 drawable resource when it is non-zero, else hidden.
            if (isEmbedded) {
                iconView.setVisibility(View.GONE);
            } else if (!details.A05.isEmpty()) {
                // Only the first entry is used; any later entries are ignored.
                iconView.setImageUri(Uri.parse(((DirectInstallAppDetails$Screenshot) details.A05.get(0)).A02), CALLER_CONTEXT);
            } else if (details.A00 != 0) {
                iconView.setImageDrawable(getResources().getDrawable(details.A00));
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                iconView.setVisibility(View.GONE);
            }
            headerView.titleView.setText(details.A0E);
            headerView.subtitleView.setText(details.A0G);
            // The badge follows the A0I flag exactly, overriding its layout visibility either way.
            if (details.A0I) {
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }
            // The header icon prefers the A0D URI and falls back to the A01 resource; when both
            // are absent it keeps the layout's image.
            String iconUri = details.A0D;
            if (iconUri != null) {
                headerView.iconView.setImageUri(Uri.parse(iconUri), AppHeaderView.CALLER_CONTEXT);
            } else {
                int iconRes = details.A01;
                if (iconRes != 0) {
                    ((ImageView) headerView.iconView).setImageDrawable(getResources().getDrawable(iconRes));
                }
            }
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new ScrollStateListener3(this));
            String about = details.A0B;
            aboutText.setText(about);
            // The pre-draw listener gets the full about text and runs after layout but before
            // drawing, when the text view's measured size is known.
            aboutText.getViewTreeObserver().addOnPreDrawListener(new TextTruncationListener(this, about));
            ImmutableList comments = details.A08;
            // Each comment adds a CommentRowView and a FormTextView body, plus a divider after
            // every comment except the last. For example, three comments add 3 rows, 3 bodies and
            // 2 dividers, 8 children in all. The four comment views are made visible only when the
            // list is non-empty.
            if (comments.size() > 0) {
                for (int i = 0; i < comments.size(); i++) {
                    DirectInstallAppDetails$StoryComment storyComment = (DirectInstallAppDetails$StoryComment) comments.get(i);
                    boolean addDivider = true;
                    // The last comment gets no divider, so no line is drawn above commentsFooter.
                    if (i == comments.size() - 1) {
                        addDivider = false;
                    }
                    Context context = getContext();
                    // Without a context the row is skipped, but the comment section is still made
                    // visible below.
                    if (context != null) {
                        CommentRowView commentRowView = new CommentRowView(context, null);
                        commentRowView.authorView.setText(storyComment.A03);
                        // The A00 value is treated as seconds and converted to milliseconds; the
                        // 1000L literal keeps the product in long arithmetic, so a value like
                        // 2,000,000,000 does not overflow an int.
                        commentRowView.bodyView.setText(((DateFormatter) timeFormatterProvider.get()).formatTime(Constants.TIME_FORMAT_STYLE, storyComment.A00 * 1000L));
                        commentRowView.avatarView.setImageUri(Uri.parse(storyComment.A02), CommentRowView.CALLER_CONTEXT);
                        // -2 is WRAP_CONTENT in both directions.
                        commentRowView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                        FormTextView formTextView = new FormTextView(context, null, 2132542618);
                        formTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                        // The same dimension pads left, right and bottom; the top stays 0 so the
                        // body sits right under its row.
                        formTextView.setPadding(getResources().getDimensionPixelSize(2132148257), 0,
                                getResources().getDimensionPixelSize(2132148257),
                                getResources().getDimensionPixelSize(2132148257));
                        formTextView.setText(storyComment.A01);
                        commentsContainer.addView(commentRowView);
                        commentsContainer.addView(formTextView);
                        if (addDivider) {
                            View divider = new View(context);
                            int dimensionPixelSize = getResources().getDimensionPixelSize(2132148232);
                            // -1 is MATCH_PARENT, so the divider spans the container's width with
                            // a height taken from a dimension.
                            divider.setLayoutParams(new ViewGroup.LayoutParams(-1, dimensionPixelSize));
                            divider.setBackground(new ColorDrawable(ColorResolver.getColor(context, 2131099917)));
                            commentsContainer.addView(divider);
                        }
                    }
                }
                commentsTitle.setVisibility(View.VISIBLE);
                commentsDivider.setVisibility(View.VISIBLE);
                commentsContainer.setVisibility(View.VISIBLE);
                commentsFooter.setVisibility(View.VISIBLE);
            }
            // Description and privacy are shown only when present; when absent they keep their
            // layout visibility.
            DirectInstallAppDetails$TextWithEntities description = details.A03;
            if (description != null) {
                descriptionText.setText(description.A00);
                descriptionContainer.setVisibility(View.VISIBLE);
            }
            DirectInstallAppDetails$TextWithEntities privacy = details.A04;
            if (privacy != null) {
                privacyText.setText(privacy.A00);
                privacyContainer.setVisibility(View.VISIBLE);
            }
            // A02 picks the summary string. 1 uses one name, 2 uses two names, 3 uses two names
            // with its own string, and 4 or more uses two names plus the rest, so 7 passes 5. A09
            // must hold at least one entry for a count of 1 and two entries for higher counts, or
            // get throws IndexOutOfBoundsException.
            if (details.A02 > 0) {
                Resources resources = getResources();
                ImmutableList friends = details.A09;
                int friendCount = details.A02;
                String string;
                if (friendCount == 1) {
                    string = resources.getString(2131890324, ((DirectInstallAppDetails$FriendWhoLiked) friends.get(0)).A00);
                } else if (friendCount == 2) {
                    string = resources.getString(2131890322, ((DirectInstallAppDetails$FriendWhoLiked) friends.get(0)).A00,
                            ((DirectInstallAppDetails$FriendWhoLiked) friends.get(1)).A00);
                } else if (friendCount != 3) {
                    string = resources.getString(2131890323, ((DirectInstallAppDetails$FriendWhoLiked) friends.get(0)).A00,
                            ((DirectInstallAppDetails$FriendWhoLiked) friends.get(1)).A00, Integer.valueOf(friendCount - 2));
                } else {
                    string = resources.getString(2131890325, ((DirectInstallAppDetails$FriendWhoLiked) friends.get(0)).A00,
                            ((DirectInstallAppDetails$FriendWhoLiked) friends.get(1)).A00);
                }
                friendsLikesView.setSummaryText(string);
                Context context = getContext();
                if (context != null) {
                    FriendAvatarsView friendAvatarsView = new FriendAvatarsView(context);
                    // Avatars come from every A09 entry, whatever A02 says; 10 is only the initial
                    // capacity, not a limit.
                    ArrayList avatars = new ArrayList(10);
                    Iterator it = details.A09.iterator();
                    while (it.hasNext()) {
                        avatars.add(new FriendAvatar(((DirectInstallAppDetails$FriendWhoLiked) it.next()).A01, null, null, null));
                    }
                    FriendAvatarsModel friendAvatarsModel = new FriendAvatarsModel(avatars, null, 0);
                    Preconditions.checkNotNull(friendAvatarsModel);
                    // The view is new, so its model always differs here, and the branch marks it
                    // dirty and requests a redraw and relayout.
                    if (friendAvatarsModel != friendAvatarsView.model) {
                        friendAvatarsView.model = friendAvatarsModel;
                        friendAvatarsView.dirty = true;
                        friendAvatarsView.invalidate();
                        friendAvatarsView.requestLayout();
                    }
                    // The content description is rewritten only when the view already has one and
                    // the model carries a description.
                    if (friendAvatarsView.getContentDescription() != null && friendAvatarsView.model.description != null) {
                        friendAvatarsView.setContentDescription(friendAvatarsView.getResources()
                                .getString(2131889015, friendAvatarsView.getContentDescription(), friendAvatarsView.model.description));
                    }
                    friendsLikesView.setAvatarsView(friendAvatarsView);
                    friendsContainer.setVisibility(View.VISIBLE);
                }
            }
            // These views live inside installProgressContainer and are handed to the controller
            // here. refreshUi dereferences them, so no state change may reach the controller
            // before this block has run.
            ProgressBar progressBar = (ProgressBar) installProgressContainer.findViewById(2131362257);
            ImageButton imageButton = (ImageButton) installProgressContainer.findViewById(2131362893);
            FormTextView statusTextView = (FormTextView) installProgressContainer.findViewById(2131368035);
            FormTextView detailTextView = (FormTextView) installProgressContainer.findViewById(2131368039);
            imageButton.setOnClickListener(new RetryClickListener(this));
            InstallProgressController installProgressController = progressController;
            installProgressController.progressBar = progressBar;
            installProgressController.actionButton = imageButton;
            installProgressController.detailText = detailTextView;
            installProgressController.statusText = statusTextView;
            // reset puts the controller into the idle state with an empty progress bar scaled 0 to
            // 100 and the detail and status text gone.
            installProgressController.reset();
        }
        // Empty or null A0F, A0H and A0A values remove their rows from the parent entirely;
        // present values bind them, with the first two made linkable and A0A shown as plain text.
        DirectInstallAppData directInstallAppData = appData;
        if (directInstallAppData != null) {
            DirectInstallAppDetails details = directInstallAppData.A05;
            if (directInstallAppData != null) {
                if (TextUtils.isEmpty(details.A0F)) {
                    SectionItemView sectionItemView = (SectionItemView) ViewFinder.requireView(rootView, 2131367010);
                    ((ViewManager) sectionItemView.getParent()).removeView(sectionItemView);
                } else {
                    bindSectionItem(2131367010, 2132215281, details.A0F, true);
                }
                if (TextUtils.isEmpty(details.A0H)) {
                    SectionItemView sectionItemView2 = (SectionItemView) ViewFinder.requireView(rootView, 2131367011);
                    ((ViewManager) sectionItemView2.getParent()).removeView(sectionItemView2);
                } else {
                    bindSectionItem(2131367011, 2132214966, details.A0H, true);
                }
                if (TextUtils.isEmpty(details.A0A)) {
                    SectionItemView sectionItemView3 = (SectionItemView) ViewFinder.requireView(rootView, 2131366996);
                    ((ViewManager) sectionItemView3.getParent()).removeView(sectionItemView3);
                } else {
                    bindSectionItem(2131366996, 2132214389, details.A0A, false);
                }
                // The permission row is bound without text; its icon is set, and tapping it opens
                // ScreenshotSectionClickListener with these details.
                SectionItemView sectionItemView4 = (SectionItemView) ViewFinder.requireView(rootView, 2131367012);
                ImmutableList immutableList3 = details.A06;
                // Hidden when both the device and the app are on API 23+, or when the list is empty
                if ((Build.VERSION.SDK_INT >= 23 && appData.A03 >= 23) || immutableList3 == null || immutableList3.isEmpty()) {
                    ((ViewManager) sectionItemView4.getParent()).removeView(sectionItemView4);
                } else {
                    bindSectionItem(2131367012, 2132214973, null, true);
                    sectionItemView4.setOnClickListener(new ScreenshotSectionClickListener(this, details));
                }
                // This row is never removed; when A0C is null, bindSectionItem sets its icon but
                // leaves its body text as laid out.
                bindSectionItem(2131366997, 2132214301, details.A0C, false);
            }
        }
        // The connection is kept in a field so A15 can unbind exactly this one.
        FragmentActivity hostActivity = getActivity();
        // BIND_AUTO_CREATE creates ProgressService if it is not running; the connection gets this
        // fragment so it can act on it once connected.
        if (hostActivity != null) {
            progressServiceConnection = new DetailsServiceConnection(this);
            hostActivity.bindService(new Intent(hostActivity, ProgressService.class), progressServiceConnection, Context.BIND_AUTO_CREATE);
        }
        // Binding may change content heights, so the view scrolls back to the top before it is
        // returned.
        scrollView.smoothScrollTo(0, 0);
        return rootView;
    }

    @Override
    public final void A15() {
        // Unbinding needs the host activity; if getActivity returns null, the field keeps its
        // connection.
        super.A15();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ServiceConnection serviceConnection = progressServiceConnection;
            if (serviceConnection != null) {
                activity.unbindService(serviceConnection);
                progressServiceConnection = null;
            }
        }
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        // Must run before onCreateView, which reads the appData, isEmbedded, topPadding,
        // trackingParams and progressController fields set here.
        super.onFragmentCreated(bundle);
        // Collaborators are fetched before the arguments are read, so errorReporter is ready for
        // the missing-data reports at the end.
        InjectorLike injector = ServiceLocator.get(getContext());
        injectorComponent = new ScopedProvider(1, injector);
        installChecker = PackageInfoHelper.getInstance(injector);
        // Lazily creates the shared installer instance
        if (DefaultDirectInstaller.sInstance == null) {
            synchronized (DefaultDirectInstaller.class) {
                ScopeGuard guard = ScopeGuard.enter(DefaultDirectInstaller.sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        DefaultDirectInstaller.sInstance = new DefaultDirectInstaller(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        directInstaller = DefaultDirectInstaller.sInstance;
        errorReporter = ErrorReporterProvider.get(injector);
        secureContextHelper = ContextHelperProvider.getInstance(injector);
        injectorProvider = new APAProviderShape0S0000000(injector, 445);
        progressController = new InstallProgressController(injector);
        analyticsLogger = AppDetailsLogger.getInstance(injector);
        packageManager = ContextProvider.getContext(injector).getPackageManager();
        imageResolver = ImageResolver.getInstance(injector);
        timeFormatterProvider = ProviderFactory.create(10528, injector);
        // When the Bundle from super.A0H is null, the fields read below keep their defaults:
        // appData and trackingParams stay null and isEmbedded stays false.
        Bundle arguments = super.A0H;
        ErrorReporter2 reporter;
        String message;
        if (arguments == null) {
            reporter = errorReporter;
            message = "Missing app data - arguments";
        } else {
            // The app data sits two levels deep: an inner bundle under "app_data", holding a
            // parcelable under the same key.
            Bundle appDataBundle = arguments.getBundle("app_data");
            appData = appDataBundle != null ? (DirectInstallAppData) appDataBundle.getParcelable("app_data") : null;
            isEmbedded = arguments.getBoolean(StringConstants.getConstString(300), false);
            trackingId = arguments.getString(StringConstants.getConstString(199));
            // For example, arguments with a tracking id and the embedded flag set give a map with
            // all arguments plus "app_details", the embedded flag and "tracking".
            HashMap hashMap = new HashMap(ArgumentsMapper.toMap(arguments));
            hashMap.put("app_details", Boolean.TRUE);
            if (isEmbedded) {
                hashMap.put(StringConstants.getConstString(681), Boolean.TRUE);
            }
            String str = trackingId;
            if (str != null) {
                hashMap.put("tracking", str);
            }
            trackingParams = hashMap;
            topPadding = arguments.getInt(StringConstants.getConstString(412), 0);
            DirectInstallAppData directInstallAppData = appData;
            // Success returns early; both failure paths share the single report call below, each
            // with its own message.
            if (directInstallAppData != null && directInstallAppData.A05 != null) {
                return;
            }
            reporter = errorReporter;
            message = "Missing app data";
        }
        reporter.report("AppDetailsFragment", message);
    }
}
