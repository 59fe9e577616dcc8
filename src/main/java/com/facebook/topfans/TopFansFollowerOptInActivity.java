/*
 * Shows the top-fan opt-in screen for one page. onFirstCreate resolves its services, reads the
 * page id and entry point from the intent, starts a funnel flow and an asynchronous fetch of
 * opt-in info, shows a loader and binds the logged-in user's header; results come back through the
 * callback objects built with this activity. bindOptInViews later fills the texts and picks a
 * layout variant from config, and in two variants initToggle hooks the toggle to height and margin
 * animations measured once and cached in this activity. onResume replays staggered entrance
 * animations, and onPreDestroy cancels any pending fetch, detaches the mutator listener and ends
 * the funnel flow.
 */
package com.facebook.topfans;

import app.components.ActivityStarter;
import app.components.AnalyticsParams;
import app.components.AnimationUpdateListener;
import app.components.AnimatorHelper;
import app.components.BadgeView;
import app.components.CommunityCardClickListener;
import app.components.ConfigReader;
import app.components.DescriptionTextView;
import app.components.FeedStrings;
import app.components.FetchCallback;
import app.components.FetchCallbackImpl;
import app.components.HeaderVariant;
import app.components.InjectorContext;
import app.components.IntentUriResolver;
import app.components.LinkNavigator;
import app.components.LoadingView;
import app.components.MarginAnimationTarget;
import app.components.OptInListener;
import app.components.OptInListenerImpl;
import app.components.OptInRowView;
import app.components.OptInToggle;
import app.components.PreloadHelper;
import app.components.ProfileHeaderModel;
import app.components.ProfileHeaderView;
import app.components.ScopeGuard;
import app.components.ServiceLocator;
import app.components.SettingsClickListener;
import app.components.ToggleCheckedListener;
import app.components.ToggleClickListener;
import app.components.TopFansFollowerOptInLogger;
import app.components.TopFansOptInConfig;
import app.components.TopFansOptInContentView;
import app.components.UriResolverProvider;
import app.components.ViewHeightAnimationTarget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

public class TopFansFollowerOptInActivity extends FbFragmentActivity {
    /**
     * Assigned only in initToggle; animateToggle reads it, so initToggle must run before any
     * toggle animation.
     */
    private TopFansOptInContentView contentView;
    public TopFansOptInConfig optInConfig;
    public String communityCardUri;
    public String entryPoint;
    /**
     * Handed to the fetcher in onFirstCreate to receive the page's opt-in info.
     */
    public final FetchCallback fetchListener = new FetchCallbackImpl(this);
    public TopFanOptInInfoFetcher optInInfoFetcher;
    /**
     * -1 means not yet measured; animateToggle fills this and innerHeight on its first call and
     * reuses them afterwards.
     */
    private int contentHeight = -1;
    private int innerHeight = -1;

    public TopFansFollowerOptInLogger logger;
    @LoggedInUser
    public Provider loggedInUserProvider;
    public TopFansFollowerOptInMutator optInMutator;
    public final OptInListener optInListener = new OptInListenerImpl(this);
    public String pageId;
    public LoadingView loadingView;
    public LinkNavigator navigationHelper;
    public IntentUriResolver uriIntentHandler;

    /**
     * Hides the view at once so it stays invisible during the delay, then grows it from nothing to
     * full size while fading it in, with all three properties running together.
     */
    private static void fadeScaleIn(final View target, long delay) {
        target.setAlpha(0f);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(AnimatorHelper.ofFloat(target, "scaleX", 0f, 1f))
                .with(AnimatorHelper.ofFloat(target, "scaleY", 0f, 1f))
                .with(AnimatorHelper.ofFloat(target, "alpha", 0f, 1f));
        animatorSet.setStartDelay(delay);
        animatorSet.start();
    }

    /**
     * translationX is in pixels, so the view starts 100 px left of its place and slides back while
     * fading in.
     */
    private static void slideInFromLeft(final View target, long delay) {
        target.setAlpha(0f);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(AnimatorHelper.ofFloat(target, "translationX", -100f, 0f))
                .with(AnimatorHelper.ofFloat(target, "alpha", 0f, 1f));
        animatorSet.setStartDelay(delay);
        animatorSet.start();
    }

    /**
     * Animates an int from start to end over 150 ms after the delay; each frame's value goes
     * through AnimationUpdateListener to a MarginAnimationTarget wrapping the view's params. The
     * view's layout params must be MarginLayoutParams or the cast throws.
     */
    private static void animateTopMargin(final View view, long delay, int start, int end) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        MarginAnimationTarget marginAnimationTarget = new MarginAnimationTarget(params, view);
        ValueAnimator anim = ValueAnimator.ofInt(start, end);
        AnimationUpdateListener updateListener = new AnimationUpdateListener(view, marginAnimationTarget);
        anim.addUpdateListener(updateListener);
        anim.setDuration(150L);
        anim.setStartDelay(delay);
        anim.start();
    }

    /**
     * Same 150 ms int animation as animateTopMargin, but each frame's value is applied as the
     * view's height through ViewHeightAnimationTarget.
     */
    private static void animateViewHeight(final View view, long delay, int start, int end) {
        final ViewHeightAnimationTarget target = new ViewHeightAnimationTarget(view);
        final ValueAnimator anim = ValueAnimator.ofInt(start, end);
        AnimationUpdateListener updateListener = new AnimationUpdateListener(view, target);
        anim.addUpdateListener(updateListener);
        anim.setDuration(150L);
        anim.setStartDelay(delay);
        anim.start();
    }

    /**
     * Uses the explicit communityCardUri when one was set, otherwise builds the page-tab URI from
     * pageId and the "community" tab; the activity finishes whether or not navigation happens.
     */
    public static void openCommunityPage(TopFansFollowerOptInActivity receiver) {
        receiver.logger.logEvent("show_community_card");
        final String uri;
        if (receiver.communityCardUri != null) {
            uri = receiver.communityCardUri;
        } else {
            uri = StringFormatUtil.formatStrLocaleSafe(
                            FeedStrings.PAGE_TAB_URI,
                            receiver.pageId,
                            "community",
                            false
            );
        }
        final Intent intent = receiver.uriIntentHandler.getIntentForUri(receiver, uri);

        // No activity handles the URI, so the screen just closes.
        if (intent == null) {
            receiver.finish();
            return;
        }

        // Finishing after the start removes this screen from the back stack, so back from the
        // community page does not return here.
        ActivityStarter.tryStartActivity(intent, receiver);
        receiver.finish();
    }

    /**
     * Fills the title, options title and body with the page name, then shows or hides rows
     * according to the config variant; the toggle row always gets its click listener.
     */
    public static void bindOptInViews(TopFansFollowerOptInActivity receiver, String pageName, boolean checked) {
        ((DescriptionTextView)receiver.findViewById(R.id.title_v1)).setText(receiver.getResources().getString(R.string.top_fans_opt_in_title_v1, pageName));
        ((DescriptionTextView)receiver.findViewById(R.id.opt_in_options_title)).setText(receiver.getResources().getString(R.string.top_fans_opt_in_options_title_v1, pageName));
        ((DescriptionTextView)receiver.findViewById(R.id.opt_in_options_body)).setText(receiver.getResources().getString(R.string.top_fans_opt_in_body, pageName));

        final OptInRowView toggleRow = (OptInRowView)receiver.findViewById(R.id.opt_in_toggle);
        final OptInRowView settingsRow = (OptInRowView)receiver.findViewById(R.id.opt_in_settings);
        final OptInToggle toggle = (OptInToggle) receiver.findViewById(R.id.opt_in_switch);
        final LinearLayout optInRows = (LinearLayout)receiver.findViewCompat(R.id.opt_in_rows);
        final View toggleContainer = receiver.findViewById(R.id.top_fans_opt_in_toggle_container);

        // layout variant read from config: 0, 1 or 2
        switch (Long.valueOf(((ConfigReader) receiver.optInConfig.config).getLong(564148249297543L)).intValue()) {
            // Toggle only: the switch reflects the current state and the settings row is hidden.
            case 0:
                // The checked state is set before initToggle installs ToggleCheckedListener, so
                // this initial value is not reported through that listener.
                toggle.setChecked(checked);
                receiver.initToggle(checked);
                settingsRow.setVisibility(View.GONE);
                break;
            // Toggle plus settings row, both visible.
            case 1:
                toggle.setChecked(checked);
                receiver.initToggle(checked);
                break;
            // Old-experience layout: the toggle row is relabelled and the switch, its container
            // and the rows group are hidden; initToggle is not called, so contentView is not
            // assigned here.
            case 2:
                toggleRow.setText(receiver.getResources().getString(R.string.top_fans_opt_in_opt_in_old_experience));
                optInRows.setVisibility(View.GONE);
                toggle.setVisibility(View.GONE);
                toggleContainer.setVisibility(View.GONE);
        }
        // Any non-zero value, including 2 or a value outside the switch, wires the settings row;
        // variant 0 hides that row and gets no listener.
        if (Long.valueOf(((ConfigReader) receiver.optInConfig.config).getLong(564148249297543L)) != 0L) {
            settingsRow.setOnClickListener(new SettingsClickListener(receiver));
        }
        toggleRow.setOnClickListener(new ToggleClickListener(receiver, toggleRow, toggle));
    }

    /**
     * On the first call it caches the current heights; later calls reuse them. Say content is 600
     * and inner is 200: checked grows inner 0→200 after 55 ms while content grows 400→600 and its
     * top margin shrinks 200→0 right away; unchecked runs the reverse with the delays swapped.
     * Height and margin share duration, interpolator and delay, so their sum stays near 600
     * throughout.
     */
    public static void animateToggle(TopFansFollowerOptInActivity receiver, boolean checked) {
        // Heights are captured only while both are unset; a view not yet laid out reports 0 here.
        if (receiver.contentHeight == -1 && receiver.innerHeight == -1) {
            receiver.contentHeight = receiver.contentView.getHeight();
            receiver.innerHeight = receiver.contentView.innerView.getHeight();
        }
        if (checked) {
            animateViewHeight(receiver.contentView.innerView, 55L, 0, receiver.innerHeight);
            animateViewHeight(receiver.contentView, 0L, receiver.contentHeight - receiver.innerHeight, receiver.contentHeight);
            animateTopMargin(receiver.contentView, 0L, receiver.innerHeight, 0);
        } else {
            animateViewHeight(receiver.contentView.innerView, 0L, receiver.innerHeight, 0);
            animateViewHeight(receiver.contentView, 55L, receiver.contentHeight, receiver.contentHeight - receiver.innerHeight);
            animateTopMargin(receiver.contentView, 55L, 0, receiver.innerHeight);
        }
    }

    /**
     * Brings the content to the state matching checked before attaching the change listener, so
     * later toggles animate from that state.
     */
    private void initToggle(boolean checked) {
        this.contentView = (TopFansOptInContentView) this.findViewById(R.id.top_fans_opt_in_content);
        final OptInToggle toggle = (OptInToggle) findViewById(R.id.opt_in_switch);
        animateToggle(this, checked);
        toggle.setOnCheckedChangeListener(new ToggleCheckedListener(this));
    }

    /**
     * Every field used here is assigned before the page-id check in onFirstCreate, so they are set
     * even when the activity finished early.
     */
    @Override
    public final void onPreDestroy() {
        logger.logEvent("on_activity_destroy");
        final TopFanOptInInfoFetcher fetcher = optInInfoFetcher;
        final ListenableFuture<?> future = fetcher.pendingFetch;
        if (future != null) {
            // Cancels with interruption and drops the reference so the fetch result no longer
            // reaches this activity.
            future.cancel(true);
            fetcher.pendingFetch = null;
        }
        // Clearing the listener stops later mutation results from calling back into a destroyed
        // activity.
        optInMutator.listener = null;
        logger.funnelLogger.endFlow(TopFansFollowerOptInLogger.FLOW_NAME);
        super.onPreDestroy();
    }

    /**
     * Services are resolved before the page-id check because onPreDestroy uses them on every path.
     */
    @Override
    public final void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        final InjectorContext serviceLocator = ServiceLocator.get(this);
        optInMutator = TopFansFollowerOptInMutator.get(serviceLocator);
        optInInfoFetcher = new TopFanOptInInfoFetcher(serviceLocator);
        loggedInUserProvider = PreloadHelper.get(serviceLocator);
        uriIntentHandler = UriResolverProvider.get(serviceLocator);
        navigationHelper = LinkNavigator.get(serviceLocator);
        // lazily creates the shared logger
        if (TopFansFollowerOptInLogger.instance == null) {
            // The null check runs outside the lock; creation happens only when ScopeGuard.enter
            // returns a guard, and exit runs in finally even if the constructor throws.
            synchronized (TopFansFollowerOptInLogger.class) {
                final ScopeGuard scopeGuard = ScopeGuard.enter(TopFansFollowerOptInLogger.instance, serviceLocator);
                if (scopeGuard != null) {
                    try {
                        final InjectorContext applicationInjector = serviceLocator.getApplicationInjector();
                        TopFansFollowerOptInLogger.instance = new TopFansFollowerOptInLogger(applicationInjector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        logger = TopFansFollowerOptInLogger.instance;
        optInConfig = new TopFansOptInConfig(serviceLocator);
        pageId = getIntent().getStringExtra("page_id");
        // A missing page_id is logged and the screen closes before any layout, flow or fetch is
        // started.
        if (pageId == null) {
            logger.logEvent("null_page_id_deep_link");
            finish();
            return;
        }
        this.entryPoint = getIntent().getStringExtra("entry_point");
        // The flow is started and tagged with the entry point, which may be null, before the fetch
        // so load_started lands inside it.
        logger.funnelLogger.startFlow(TopFansFollowerOptInLogger.FLOW_NAME);
        logger.funnelLogger.addTag(TopFansFollowerOptInLogger.FLOW_NAME, entryPoint);
        this.setContentView(R.layout.top_fans_opt_in_activity);
        // The fetch is started before the loader is shown; its outcome arrives through
        // fetchListener.
        this.optInInfoFetcher.fetch(fetchListener, pageId);
        final AnalyticsParams params = AnalyticsParams.create();
        params.add("page_id", pageId);
        logger.funnelLogger.logAction(TopFansFollowerOptInLogger.FLOW_NAME, "load_started", null, params);
        this.loadingView = (LoadingView) findViewCompat(R.id.fbui_loading_indicator);
        this.loadingView.show();
        final ProfileHeaderView profileHeaderView = (ProfileHeaderView) findViewCompat(R.id.profile_header_view);
        // The header always shows the logged-in user, using the verified variant when that user is
        // verified.
        final User loggedUser = (User)loggedInUserProvider.get();
        final ProfileHeaderModel profileHeaderModel = ProfileHeaderModel.create(
                UserKey.fromId(loggedUser.id),
                loggedUser.verified ? HeaderVariant.VERIFIED : HeaderVariant.STANDARD);
        profileHeaderView.bind(profileHeaderModel);
        // Tapping the community card is handled by CommunityCardClickListener, which holds this
        // activity.
        final View communityCard = findViewCompat(R.id.community_card);
        CommunityCardClickListener communityCardClickListener = new CommunityCardClickListener(this);
        communityCard.setOnClickListener(communityCardClickListener);
    }

    @Override
    public final void onBackPressed() {
        // The flow is ended here before the default back handling runs.
        logger.logEvent("click_back_button");
        logger.funnelLogger.endFlow(TopFansFollowerOptInLogger.FLOW_NAME);
        super.onBackPressed();
    }

    /**
     * Runs on every resume, so the entrance plays again each time; each view first drops to zero
     * alpha and stays hidden until its delay passes: content at 500 ms, title 600, body 700, inner
     * view 750.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final BadgeView badge = (BadgeView) this.findViewById(R.id.top_fans_opt_in_badge);
        final TopFansOptInContentView content = (TopFansOptInContentView) findViewCompat(R.id.top_fans_opt_in_content);
        TopFansFollowerOptInActivity.fadeScaleIn(content, 500L);
        TopFansFollowerOptInActivity.fadeScaleIn(content.innerView, 750L);
        TopFansFollowerOptInActivity.slideInFromLeft(content.titleView, 600L);
        TopFansFollowerOptInActivity.slideInFromLeft(content.bodyView, 700L);
        badge.setAlpha(0f);
        // ViewPropertyAnimator starts on its own, so no start call is needed; the badge fades in
        // over one second after 500 ms.
        badge.animate().alpha(1.0f).setStartDelay(500).setDuration(1000L);
    }
}
