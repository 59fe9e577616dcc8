/*
 * Decides how a feed story can be promoted and opens the matching promotion, boost or insights
 * screen. Static classifiers walk the story's attachment tree and target entity to sort it as an
 * event, job post, page or other promotion, and getLabelResId and getStatusResId turn that sort
 * and the boost status into an int value. openBoostPost, openPostInsights, canBoostPost and the
 * static helpers that take the controller as an argument use the injected intent factory, URI
 * builder and context helper to build an Intent and start it. Most collaborators are final fields
 * filled once in the constructor from the injector.
 */
package com.facebook.feed.rows.sections;

import app.components.ActionLinkHelper;
import app.components.ActorHelper;
import app.components.AppProduct;
import app.components.AppTypeModule;
import app.components.BoostedPostHelper;
import app.components.ConstStrings;
import app.components.ErrorReporter2;
import app.components.ErrorReporterModule;
import app.components.FbAppTypeInfo;
import app.components.FbUrls;
import app.components.Injector;
import app.components.InsightsRequest;
import app.components.GatekeeperReader;
import app.components.InsightsRequestTracker;
import app.components.LogEvent2;
import app.components.MobileConfigModule;
import app.components.PromotionAppHelper;
import app.components.PromotionConfig;
import app.components.PromotionEligibilityChecker;
import app.components.PromotionIntentFactory;
import app.components.PromotionNavigator;
import app.components.PromotionStatusHelper;
import app.components.PromotionSurface;
import app.components.PromotionType;
import app.components.QeExposureLogger;
import app.components.ScopeGuard;
import app.components.ContentModule;
import app.components.ScopeHolder;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.StoryHelper;
import app.components.StringUtil;
import app.components.ToastMessage;
import app.components.ToastManager;
import app.components.UriIntentHelper;
import app.components.UriRoute;
import app.components.UrlLauncher;
import app.components.UuidGenerator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.enums.GraphQLPostAttachmentType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeNode;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.ContextScoped;
import app.components.ExtraObjectsMethodsForWeb;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

@ContextScoped
public final class StoryPromotionController {
    public static ScopeHolder sInstance;
    public static final String boostPostSelectorUrl;
    public ScopedProvider manager;
    public final SecureContextHelper secureContextHelper;
    public final BoostedPostHelper boostedPostHelper;
    private final PromotionEligibilityChecker eligibilityChecker;
    public final ErrorReporter2 logger;
    public final FbAppTypeInfo pageContext;
    public final PromotionNavigator promotionNavigator;
    private final InsightsRequestTracker insightsRequestTracker;
    public final ToastManager toaster;
    public final FbNetworkManager connectionManager;
    private final UriIntentHelper uriBuilder;
    private final UrlLauncher urlLauncher;
    public final PromotionConfig config; // used in openPromotionUrl
    public final PromotionIntentFactory intentFactory;
    public final QeExposureLogger footerLogger;

    static {
        ImmutableMap.of(
                PromotionSurface.PERMALINK, "permalink", PromotionSurface.NEW_TIMELINE, "new_timeline", PromotionSurface.STORY, "story");
        // Ends with the page_id key and an empty value, so a caller appends the id: with page id
        // 42 the full URL is the prefix followed by boost_post_selector?page_id=42.
        boostPostSelectorUrl = StringUtil.concat(FbUrls.urlPrefix, "boost_post_selector", "?", "page_id", "=");
    }

    /**
     * Checks run in order, so an event promotion wins over a job post, and a story that is both
     * gets the event value. When neither applies, a placementId equal to the one special value is
     * passed back unchanged, and any other placement falls back to the default value.
     */
    public static int getLabelResId(GraphQLStory story, int placementId) {
        return isEventPromotion(story) ? 2131895440 
                : isJobPost(story) ? 2131886923 
                : placementId == 2131886922 ? 2131886922 
                : 2131886525;
    }

    /**
     * Static, so callers pass the controller explicitly. When the story has no actor or the actor
     * has no id, it shows a toast, reports a soft error and returns null, so callers must handle
     * null.
     */
    public static Intent getPageLikeObjectiveIntent(StoryPromotionController controller, Context context, GraphQLStory story) {
        if (ActorHelper.getActor(story) == null || ActorHelper.getActor(story).getId() == null) {
            controller.toaster.show(new ToastMessage(2131890609));
            
            controller.logger.report(
                    "com.facebook.feed.rows.sections.StoryPromotionController", 
                    StringUtil.concat("Story promotion controller ", story.getId(), "does not have an actor id in method getPageLikeObjectiveIntent"));
            return null;
        }

        return controller.intentFactory.createPageIntent(context, ActorHelper.getActor(story).getId(), ConstStrings.$const$string(168));
    }

    /**
     * Yields the target entity's id only when its tree type name is exactly Event; any other type,
     * or no target, gives null. The entity must be a TreeJNI for the cast to succeed.
     */
    private static String getEventId(GraphQLStory graphQLStory) {
        GraphQLEntity entity = graphQLStory.getTargetEntity();
        return (entity != null && "Event".equals(((TreeJNI) entity).getTypeName())) ? entity.getId() : null;
    }

    /**
     * Builds a fresh mutable map with three keys. page_id is stored as null when the story has no
     * actor, which HashMap allows, and placement is the caller's string as given.
     */
    public static Map buildTrackingParams(GraphQLStory graphQLStory, String str) {
        Map options = new HashMap();
        options.put("post_id", graphQLStory.getId());
        options.put("page_id", ActorHelper.getActor(graphQLStory) != null ? ActorHelper.getActor(graphQLStory).getId() : null);
        options.put("placement", str);
        return options;
    }

    /**
     * The native path needs both the config check and a URL starting with the shared prefix; a URL
     * on any other host takes the web path even when the check passes.
     */
    public static void openPromotionUrl(StoryPromotionController controller, Context context, String promotionUrl) {
        boolean useNativeLwiBoost = controller.config.spec
                .check(281616713777307L) 
                && promotionUrl.startsWith(FbUrls.urlPrefix);

        if (useNativeLwiBoost) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW").setData(Uri.parse(promotionUrl));
            controller.secureContextHelper.startFacebookActivity(intent, context);
        } else {
            // Web path: the view intent gets a launch flag, a boolean extra under a looked-up key
            // and should_hide_menu set to true.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            intent.putExtra(ExtraObjectsMethodsForWeb.$const$string(8), true);
            intent.putExtra("should_hide_menu", true);

            // Only the two known app types launch anything, so for any other app type no activity
            // is started. The primary app opens the raw URL with startExternalActivity, and the
            // secondary app wraps it into boostPostUrlFormat and starts it through the same helper
            // method as the native path.
            AppProduct appType = controller.pageContext.appType;
            if (appType == AppProduct.PRIMARY) {
                intent.setData(Uri.parse(promotionUrl));
                controller.secureContextHelper.startExternalActivity(intent, context);
            } else if (appType == AppProduct.SECONDARY) {
                // Encoding keeps the inner URL's query from merging with the outer one; for
                // example ? and & in promotionUrl become %3F and %26.
                intent.setData(Uri.parse(StringFormatUtil.formatStrLocaleSafe(FbUrls.boostPostUrlFormat, Uri.encode(promotionUrl))));
                controller.secureContextHelper.startFacebookActivity(intent, context);
            }
        }
    }

    /**
     * Walks from the attachment to child tree 276, then to child 158, and compares its int field
     * 36 with one target-type value. Only on a match does the result depend on whether attachment
     * page 14 exists; any missing node along the way gives false.
     */
    public static boolean isPagePromotion(GraphQLStory graphQLStory) {
        GQLTypeModelWTreeNode attachment = graphQLStory.getAttachmentModel();
        if (attachment != null) {
            GQLTypeModelWTreeNode targetWrapper = attachment.getTreeModel(276);
            if (targetWrapper != null) {
                GQLTypeModelWTreeNode target = targetWrapper.getTreeModel(158);
                if (target != null && target.getInt(36) == 1667082) {
                    GraphQLPage defaultPage = attachment.getPage(14);
                    return defaultPage != null;
                }
            }
        }
        return false;
    }

    /**
     * Needs both an Event target entity and an EventPromoteActionLink on the story; either one
     * alone gives false.
     */
    public static boolean isEventPromotion(GraphQLStory story) {
        return getEventId(story) != null 
                && ActionLinkHelper.getActionLink(story, "EventPromoteActionLink") != null;
    }

    /**
     * Same attachment walk as isPagePromotion, but true for either of two other target-type
     * values, and only when the story has an actor and is not an event promotion.
     */
    public static boolean isSpecialPromotion(GraphQLStory graphQLStory) {
        if (ActorHelper.getActor(graphQLStory) != null && !isEventPromotion(graphQLStory)) {
            boolean flag2 = false;
            if (graphQLStory != null) {
                GQLTypeModelWTreeNode attachment = graphQLStory.getAttachmentModel();
                if (attachment != null) {
                    GQLTypeModelWTreeNode targetWrapper = attachment.getTreeModel(276);
                    if (targetWrapper != null) {
                        GQLTypeModelWTreeNode target = targetWrapper.getTreeModel(158);
                        if (target != null) {
                            int targetType = target.getInt(36);
                            if (targetType == 1667077 || targetType == 1667078) {
                                flag2 = true;
                            }
                        }
                    }
                }
            }
            return flag2;
        }
        return false;
    }

    /**
     * Checks the story for null first, whereas isPagePromotion and isJobPost dereference it
     * directly. True only for a third target-type value with an actor present, so an event
     * promotion with that type still returns false.
     */
    public static boolean isPromotionCandidate(GraphQLStory graphQLStory) {
        if (graphQLStory != null) {
            GQLTypeModelWTreeNode attachment = graphQLStory.getAttachmentModel();
            if (attachment != null) {
                GQLTypeModelWTreeNode targetWrapper = attachment.getTreeModel(276);
                if (targetWrapper != null) {
                    GQLTypeModelWTreeNode target = targetWrapper.getTreeModel(158);
                    if (target != null && ActorHelper.getActor(graphQLStory) != null) {
                        int targetType = target.getInt(36);
                        return targetType == 1667079 && !isEventPromotion(graphQLStory);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares the attachment's post type with JOB_POST; a story with no attachment gives false.
     */
    private static boolean isJobPost(GraphQLStory graphQLStory) {
        GQLTypeModelWTreeNode attachment = graphQLStory.getAttachmentModel();
        return attachment != null 
                && attachment.getPostAttachmentType() == GraphQLPostAttachmentType.JOB_POST;
    }

    /**
     * Event promotions use their own ordinal switch. For other stories the status switch runs only
     * when status is ERROR or unrecognized, the story is a job post, or isActive is set; otherwise
     * the result depends on insights reach. Unmatched ordinals fall through to the special and
     * page promotion checks and then to the story-text fallback.
     */
    public final int getStatusResId(GraphQLStory graphQLStory, GraphQLBoostedPostStatus status, boolean isActive) {
        if (!isEventPromotion(graphQLStory)) {
            if (status == GraphQLBoostedPostStatus.ERROR
                    || status == GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    || isJobPost(graphQLStory)
                    || isActive) {
                // Cases key on enum ordinals, not names, so reordering the
                // GraphQLBoostedPostStatus constants changes the result, and status must be
                // non-null here. Example: ordinal 1 with isActive false on a job post gives the
                // job-post value that getLabelResId also returns.
                switch (status.ordinal()) {
                    case 1:
                        return isActive ? 2131886922
                                : isJobPost(graphQLStory) ? 2131886923 : 2131886525;
                    case 3:
                    case 4:
                        return 2131889251;
                    case 5:
                        return 2131897170;
                    case 6:
                        return 2131897169;
                    case 7:
                    case 8:
                        return 2131897168;
                }
                if (isSpecialPromotion(graphQLStory)) {
                    return 2131886752;
                }
                if (isPagePromotion(graphQLStory)) {
                    return 2131886525;
                }
            } else {
                // Reached for inactive stories that are neither events nor job posts and whose
                // status is recognized and not ERROR. Reach counts only when summary child 504
                // reports a positive int 43; zero or a missing node gives the same default value
                // getLabelResId returns.
                GQLTypeModelWTreeNode insightsStub = graphQLStory.getInsightsModel();
                boolean hasReach = false;
                if (insightsStub != null) {
                    GQLTypeModelWTreeNode summary = insightsStub.getTreeModel(504);
                    if (summary != null && summary.getInt(43) > 0) {
                        hasReach = true;
                    }
                }
                return hasReach ? 2131886511 : 2131886525;
            }
        } else {
            // Ordinals with no case here, such as 2, fall through to the story-text fallback
            // below.
            switch (status.ordinal()) {
                case 1:
                    return 2131895440;
                case 3:
                case 4:
                    return 2131889164;
                case 5:
                    return 2131889396;
                case 6:
                    return 2131889503;
                case 7:
                    return 2131889502;
                case 8:
                    return 2131889504;
                case 12:
                    return 2131889397;
            }
        }

        // Last resort: one value when StoryHelper finds story text and another when it finds none.
        return StoryHelper.getStoryText(graphQLStory) != null ? 2131886533 : 2131898282;
    }

    /**
     * Registers a pending insights request under a new random session id and logs a sampled
     * request event. It then opens either the post insights route or the boost insights screen,
     * and only the second path passes the session id on, as an extra.
     */
    public final void openPostInsights(Context context, GraphQLStory story, String impressionToken) {
        String pageId = ActorHelper.getActor(story) != null ? ActorHelper.getActor(story).getId() : null;
        String postId = story.getId();
        InsightsRequestTracker insightsRequestTracker = this.insightsRequestTracker;
        String sessionId = UuidGenerator.generate().toString();
        insightsRequestTracker.clock.now();
        InsightsRequest request = new InsightsRequest();
        // Stored before any branching, so the tracker holds the request whichever screen opens.
        insightsRequestTracker.pendingRequests.put(sessionId, request);
        LogEvent2 logger = insightsRequestTracker.logger.createEvent("page_insights_client_request");
        USLEBaseShape0S0000000 baseEvent = new USLEBaseShape0S0000000(logger, 659);
        // Fields are set and the event is logged only when it is sampled; an unsampled call logs
        // nothing.
        if (baseEvent.isSampled()) {
            baseEvent.setString(pageId, 304);
            baseEvent.setString(postId, 335);
            baseEvent.A09("key_surface", "page_insights_post_details");
            baseEvent.log();
        }
        GraphQLActor actor = ActorHelper.getActor(story);
        GQLTypeModelWTreeNode appAttribution = story.getAppAttribution();
        int sponsoredPosition = ((BaseModelWithTree) story).getEnumValue(2144815545, 167);

        // Requires an app attribution node whose int 192 is 0; a missing node counts as false.
        boolean hasAppAttr = appAttribution != null && appAttribution.getInt(192) == 0;

        // Values 1 and 3 of this enum field count as sponsored.
        boolean isSponsored = sponsoredPosition == 1 || sponsoredPosition == 3;

        boolean actorHasPermission = false;
        if (actor != null) {
            GQLTypeModelWTreeNode opsStub = actor.getAdminInfo();
            if (opsStub != null && opsStub.getBoolean(781)) {
                actorHasPermission = true;
            }
        }

        QeExposureLogger exposureLogger = this.footerLogger;
        // Exposure skips the permission check, so an actor without permission is still logged even
        // though it gets the boost insights screen.
        if (exposureLogger != null && hasAppAttr && !isSponsored) {
            exposureLogger.logExposure(pageId, "pi_post_footer_improvement_universe");
        }

        // All three must hold; for example a sponsored value of 3 sends even a permitted actor to
        // the boost insights screen.
        boolean showInsightsUrl = actorHasPermission && hasAppAttr && !isSponsored;
        if (showInsightsUrl) {
            // Arguments fill the three %s slots in order, and isPMA is true only for the primary
            // app type.
            Object[] routeArgs = {postId, pageId, this.pageContext.appType == AppProduct.PRIMARY};
            String insightsUrl = this.uriBuilder.buildUri(context, new UriRoute("page_insights_post_insights_modal?postID=%s&pageID=%s&isPMA=%s", routeArgs));
            this.urlLauncher.launch(context, insightsUrl);
        } else {
            String eventId = getEventId(story);
            // Event wins over job post, and anything else is treated as a plain boosted post.
            GraphQLBoostedComponentProduct product = isEventPromotion(story) ? GraphQLBoostedComponentProduct.BOOSTED_EVENT 
                    : isJobPost(story) ? GraphQLBoostedComponentProduct.BOOSTED_JOB_POST 
                    : GraphQLBoostedComponentProduct.BOOSTED_POST;

            Intent intent = PromotionIntentFactory.createIntent(context, PromotionType.BOOST_POST_INSIGHTS, 2131898282, impressionToken);
            intent.putExtra("storyId", postId);
            intent.putExtra("product", product.toString());
            // Null when the story has no Event target, in which case the extra holds null.
            intent.putExtra("promotion_target_id", eventId);
            intent.putExtra("page_id", pageId);
            intent.putExtra("degraded_service_session_id_extra", sessionId);
            this.secureContextHelper.startFacebookActivity(intent, context);
        }
    }

    /**
     * Picks the intent in the same event, job, other order used elsewhere. Each branch assigns
     * intent, so the single start call at the end always has a value to pass.
     */
    public final void openBoostPost(GraphQLStory story, Context context, String impressionToken, int placementId) {
        Intent intent;
        if (isEventPromotion(story)) {
            String eventId = getEventId(story);
            String pageId = ActorHelper.getActor(story) != null ? ActorHelper.getActor(story).getId() : null;
            intent = this.intentFactory.createEventPromotionIntent(context, eventId, story.getId(), pageId, impressionToken);
        } else if (isJobPost(story)) {
            String pageId = ActorHelper.getActor(story) != null ? ActorHelper.getActor(story).getId() : null;
            intent = this.intentFactory.createJobPostIntent(context, story.getId(), pageId, impressionToken);
        } else {
            PromotionIntentFactory factory = this.intentFactory;
            String postId = story.getId();
            String pageId = ActorHelper.getActor(story) != null ? ActorHelper.getActor(story).getId() : null;
            // A non-zero config value routes to the business app boost flow.
            if (((GatekeeperReader) ServiceLocator.getIndexedService(0, 9875, factory.injector)).getLong(565900595955078L) != 0L) {
                // Five slots in placeholder order (account, entryPoint, igPost, page, post), so
                // the impression token becomes entryPoint, and only entryPoint, page and post are
                // filled.
                Object[] routeArgs = {null, impressionToken, null, pageId, postId};
                String boostUrl = factory.uriBuilder.buildUri(context,
                        new UriRoute("biz_app_ads/boost_post?account=%s&entryPoint=%s&igPost=%s&page=%s&post=%s", routeArgs));
                intent = factory.uriBuilder.buildIntent(context, boostUrl);
            } else {
                // Nine slots match the nine placeholders in order: page_id is fourth, source (the
                // impression token) seventh and story_id eighth, and the other six are null.
                Object[] routeArgs = {null, null, null, pageId, null, null, impressionToken, postId, null};
                String boostUrl = factory.uriBuilder.buildUri(context,
                        new UriRoute("ads_lwi_boost_post?ad_account_id=%s&boost_id=%s&coupon_promotion_group_id=%s&page_id=%s&request_data=%s&scroll_to_section=%s&source=%s&story_id=%s&tracking_data=%s",
                        routeArgs));
                intent = factory.uriBuilder.buildIntent(context, boostUrl);
            }
        }
        this.secureContextHelper.startFacebookActivity(intent, context);
    }

    /**
     * True only when the story has an id, its boost status is INACTIVE and the eligibility checker
     * approves. The checker is asked last, so it is not called for stories that fail the earlier
     * tests. Job posts are checked as BOOSTED_POST, since only events get their own type.
     */
    public final boolean canBoostPost(GraphQLStory story, String impressionToken) {
        String postId = story.getId();
        boolean hasPostId = postId != null;
        boolean canBoost = hasPostId
                && GraphQLBoostedPostStatus.INACTIVE.equals(PromotionStatusHelper.getBoostStatus(story))
                && postId != null && "" != null
                && this.eligibilityChecker.isEligible(impressionToken, 
                        isEventPromotion(story) ? PromotionType.BOOSTED_EVENT : PromotionType.BOOSTED_POST);
        return canBoost;
    }

    /**
     * Pulls each collaborator from the injector; the toaster comes from the service locator by
     * numeric id and is cast to ToastManager.
     */
    public StoryPromotionController(Injector injector) {
        this.manager = new ScopedProvider(1, injector);
        StoryHelper.getInstance(injector);
        this.secureContextHelper = ContentModule.getSecureContextHelper(injector);
        this.boostedPostHelper = BoostedPostHelper.getInstance(injector);
        this.eligibilityChecker = PromotionEligibilityChecker.getInstance(injector);
        this.logger = ErrorReporterModule.getInstance(injector);
        this.pageContext = AppTypeModule.getFbAppType(injector);
        // Creates the application-scoped helper once, under the scope guard.
        if (PromotionAppHelper.instance == null) {
            synchronized (PromotionAppHelper.class) {
                ScopeGuard guard = ScopeGuard.enter(PromotionAppHelper.instance, injector);
                if (guard != null) {
                    try {
                        Injector applicationInjector = injector.getApplicationInjector();
                        PromotionAppHelper.instance = new PromotionAppHelper(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        this.insightsRequestTracker = InsightsRequestTracker.getInstance(injector);
        MobileConfigModule.getPrimaryManager(injector);
        this.promotionNavigator = new PromotionNavigator(injector);
        this.toaster = (ToastManager) ServiceLocator.getService(0, 17622, injector);
        this.connectionManager = FbNetworkManager.getInstance(injector);
        this.urlLauncher = UrlLauncher.getInstance(injector);
        this.uriBuilder = UriIntentHelper.getInstance(injector);
        this.config = new PromotionConfig(injector); 
        this.intentFactory = new PromotionIntentFactory(injector);
        this.footerLogger = QeExposureLogger.getInstance(injector);
    }
}
