/*
 * Photo picks come back through onActivityResult, which merges them into the PageDraft stored
 * under fragmentUuid and re-renders the Litho header. A gatekeeper flag read in onFragmentCreated,
 * together with publish mode, decides the title bar, the button label and where showPublishStep
 * goes. Server work needs a page id. The picked bundles, publishTapped and saveForLaterTapped are
 * kept in fields and replayed from onStepResult once the id arrives. The flow ends in
 * completePageCreation or saveForLater, which set result -1 and finish the activity.
 */
package app.components;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.litho.LithoView;
import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;

/**
 * Serves two steps of page creation from one class. The "show_publish_page_view" argument picks
 * the pictures step or the publish step. Both read and write the same PageDraft in PageDataStore,
 * keyed by fragmentUuid.
 */
public final class PageCreationPicturesAndPublishFragment extends LifecycleFragment implements HostFragmentCallback, BackPressHandler2 {
    public final static String __redex_internal_original_name = "com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationPicturesAndPublishFragment";
    public EventBus2 eventBus;
    private String fragmentUuid;
    /**
     * Read once from the arguments in onFragmentCreated. It also decides surfaceName and stepName.
     */
    public boolean isPublishMode;
    public PageDraft pageData;
    public String pageId;
    public PageDataStore pageDataStore;
    public APAProviderShape0S0000000 injectorProvider;
    public PageCreationRequests graphQlExecutor;
    public AsyncDraftSaver taskRunner;
    public PageCreationNavigator navigator;
    public ErrorReporter2 errorReporter;
    public String surfaceName;
    /**
     * These two flags record a tap made before the page id was known, so onStepResult can replay
     * publishPage or saveForLater.
     */
    public boolean publishTapped;
    public boolean saveForLaterTapped;
    public DraftSaveHandler pictureController;
    public ImageView2 publishButton;
    public int progressBarLength;
    /**
     * Kept after a pick so the save can be sent from onStepResult when no page id existed at pick
     * time. coverPhotoBundle below serves the same purpose for the cover photo.
     */
    public Bundle pictureResultExtras;
    public EditGalleryIpcBundle coverPhotoBundle;
    public AnalyticsLogger4 analyticsLogger;
    public String stepName;
    /**
     * Read in onStepResult, where in pictures mode it moves the flow on to the publish step.
     */
    public boolean returnToPublish;
    /**
     * The gatekeeper result from onFragmentCreated. In pictures mode it picks the title bar button
     * and the next button label, and it lets showPublishStep push a publish screen.
     */
    public boolean isFlowV2Enabled;
    public ExperimentHolder2 qeStore;
    public ScopedProvider serviceScope;

    @Override
    public final View onCreateView(LayoutInflater onCreateView, ViewGroup viewGroup, Bundle bundle) {
        return onCreateView.inflate(2132346301, viewGroup, false);
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBarController = (TitleBarController) ((LifecycleFragment) this).getService(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setTitleBarVisible(true);
            // Publish mode shows an icon button wired to publish. Pictures mode shows no button
            // when the flag is off, and a text button wired to the next action when it is on.
            if (!this.isPublishMode) {
                if (!this.isFlowV2Enabled) {
                    titleBarController.setButton(null);
                } else {
                    TitleBarButtonBuilder titleBarButtonBuilder = TitleBarButtonSpec.newBuilder();
                    titleBarButtonBuilder.text = getString(2131891254);
                    titleBarController.setButton(titleBarButtonBuilder.build());
                    titleBarController.setListener(new TitleBarNextListener(this));
                }
            } else {
                TitleBarButtonBuilder titleBarButtonBuilder = TitleBarButtonSpec.newBuilder();
                titleBarButtonBuilder.iconResId = 2131232314;
                titleBarController.setButton(titleBarButtonBuilder.build());
                titleBarController.setListener(new TitleBarPublishListener(this));
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // A result code other than -1 is ignored for every request, so the publish button stays as
        // it was.
        if (i2 != -1) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Code 3125 handles the profile photo and 3123 the cover photo. Any other code returns
        // before the publish button is touched.
        if (i == 3125) {
            if (this.pageData != null) {
                AnalyticsLogger4 analyticsLogger = this.analyticsLogger;
                String str = this.pageData.referrer;
                String str2 = this.pageData.analyticsRef;
                String str3 = this.pageData.pageId;
                analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_select", StringConstants4.$const$string(11), str, str2, "success", str3));
                ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).logStep("profile_photo_selected", this.stepName, this.pageData.loggingSessionId, this.pageData.pageId, this.pageData.referrer);
            }
            EditGalleryIpcBundle editGalleryIpcBundle = (EditGalleryIpcBundle) extras.getParcelable(StringConstants2.$const$string(156));
            // The whole extras bundle is kept, not only the parcel, because savePictureExtras
            // takes the bundle.
            this.pictureResultExtras = extras;
            // The draft is updated before bindHeaderViews, so the header renders the new photo.
            updatePageData(editGalleryIpcBundle, (EditGalleryIpcBundle) null);
            bindHeaderViews();
            // With no page id yet, the save waits for onStepResult, which sends the stored extras.
            if (this.pageId != null && this.pictureResultExtras != null) {
                this.pictureController.savePictureExtras(this.pictureResultExtras);
            }
        } else {
            if (i != 3123) {
                return;
            }
            if (this.pageData != null) {
                AnalyticsLogger4 analyticsLogger = this.analyticsLogger;
                String str4 = this.pageData.referrer;
                String str5 = this.pageData.analyticsRef;
                String str6 = this.pageData.pageId;
                analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_select", StringConstants4.$const$string(11), str4, str5, "success", str6));
                ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).logStep("cover_photo_selected", this.stepName, this.pageData.loggingSessionId, this.pageData.pageId, this.pageData.referrer);
            }
            this.coverPhotoBundle = (EditGalleryIpcBundle) extras.getParcelable(StringConstants2.$const$string(156));
            updatePageData((EditGalleryIpcBundle) null, this.coverPhotoBundle);
            bindHeaderViews();
            if (this.pageId != null && this.coverPhotoBundle != null) {
                this.pictureController.saveCoverPhoto(this.coverPhotoBundle);
            }
        }
        // Reached only after a handled pick. It re-enables a button that onViewCreated may have
        // disabled.
        this.publishButton.setEnabled(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.pageData = this.pageDataStore.getDraft(this.fragmentUuid);
        Preconditions.checkNotNull(this.pageData);
        if (this.pageData.pageId != null) {
            this.pageId = this.pageData.pageId;
            // The fragment posts itself on the event bus whenever the draft already carries a page
            // id.
            this.eventBus.post(this);
        }
        if (this.isPublishMode) {
            FormTextView formTextView = (FormTextView) findViewById(2131367192);
            ((LifecycleFragment) this).findViewById(2131367191).setVisibility(8);
            formTextView.setText(2131894299);
            bindHeaderViews();
            this.publishButton = (ImageView2) findViewById(2131367197);
            this.publishButton.setText(2131894294);
            this.publishButton.setOnClickListener(new PublishButtonListener(this));
            ((LifecycleFragment) this).findViewById(2131368029).setVisibility(8);
        } else {
            bindHeaderViews();
            ((LifecycleFragment) this).findViewById(2131367180).setVisibility(8);
            this.publishButton = (ImageView2) findViewById(2131367197);
            if (!this.isFlowV2Enabled) {
                this.publishButton.setText(2131891232);
            } else if (this.pageData.profilePhoto == null && this.pageData.coverPhoto == null) {
                this.publishButton.setEnabled(false);
            }
            this.publishButton.setOnClickListener(new NextButtonListener(this));
        }
        if (this.pageData != null) {
            AnalyticsLogger4 analyticsLogger = this.analyticsLogger;
            String str = this.surfaceName;
            String str2 = this.pageData.referrer;
            String str3 = this.pageData.analyticsRef;
            String str4 = this.pageData.pageId;
            analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_view", str, str2, str3, "success", str4));
        }
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        ServiceLocator servicelocator = ServiceLocator.get(getContext());
        this.serviceScope = new ScopedProvider(2, servicelocator);
        this.pageDataStore = PageDataStore.get(servicelocator);
        this.injectorProvider = new APAProviderShape0S0000000(servicelocator, 1796);
        this.eventBus = EventBus2.get(servicelocator);
        this.errorReporter = ErrorReporterProvider.get(servicelocator);
        this.graphQlExecutor = new PageCreationRequests(servicelocator);
        this.taskRunner = AsyncDraftSaver.get(servicelocator);
        this.navigator = PageCreationNavigator.get(servicelocator);
        this.analyticsLogger = AnalyticsLogger4.get(servicelocator);
        this.qeStore = ExperimentHolder2.get(servicelocator);
        Bundle arguments = super.getArguments();
        Preconditions.checkNotNull(arguments);
        this.eventBus.register(this);
        this.fragmentUuid = arguments.getString("page_creation_fragment_uuid");
        // The uuid is checked here, so a missing argument fails before any draft lookup.
        Preconditions.checkNotNull(this.fragmentUuid);
        this.progressBarLength = arguments.getInt("progress_bar_length");
        this.pictureController = new DraftSaveHandler(this.injectorProvider, this.fragmentUuid);
        this.isPublishMode = arguments.getBoolean("show_publish_page_view");
        this.pageData = this.pageDataStore.getDraft(this.fragmentUuid);
        Preconditions.checkNotNull(this.pageData);
        String str = "add_page_images";
        // Example: publish mode gives "publish_page" and "publish_page_step"; otherwise the values
        // are "add_page_images" and "page_pictures_step". These names go into the analytics and
        // step log calls.
        this.surfaceName = this.isPublishMode ? "publish_page" : str;
        this.stepName = this.isPublishMode ? "publish_page_step" : "page_pictures_step";
        this.isFlowV2Enabled = ((GatekeeperReader) this.qeStore.config).isEnabled(283399122127393L);
        if (this.pageData != null) {
            ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).logStep("start_step", this.stepName, this.pageData.loggingSessionId, this.pageData.pageId, this.pageData.referrer);
        }
    }

    @Override
    public void onDestroy() {
        this.eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public final boolean onBackPressed() {
        if (this.pageData != null) {
            AnalyticsLogger4 analyticsLogger = this.analyticsLogger;
            String str = this.surfaceName;
            String str2 = this.pageData.referrer;
            String str3 = this.pageData.analyticsRef;
            String str4 = this.pageData.pageId;
            analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_back", str, str2, str3, "success", str4));
            ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).logStep("tap_back", this.stepName, this.pageData.loggingSessionId, this.pageData.pageId, this.pageData.referrer);
        }
        // Never consumes the press; it only logs.
        return false;
    }

    private void logFinishStep() {
        if (this.pageData != null) {
            ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).logStep("finish_step", this.stepName, this.pageData.loggingSessionId, this.pageData.pageId, this.pageData.referrer);
            // The FINISHED event is written in publish mode, and in pictures mode only when the
            // flag is off.
            if (this.isPublishMode || !this.isFlowV2Enabled) {
                ((EventLogger) ServiceLocator.getInstance(0, 41737, ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).scopeProvider)).logEvent(ActivityEvent.FINISHED, this.stepName);
            }
        }
    }

    /**
     * Rebuilds the header component from the draft's current photos on each call, with this
     * fragment as its callback. It also resets the progress bar.
     */
    private void bindHeaderViews() {
        Preconditions.checkNotNull(getContext());
        LithoView lithoView = (LithoView) ((LifecycleFragment) this).findViewById(2131367267);
        LithoContext renderContext = new LithoContext(getContext());
        PicturesHeaderComponent headerComponent = new PicturesHeaderComponent(renderContext.context);
        LithoComponent component = renderContext.scopedComponent;
        // The parent key is copied only when the render context has a scoped component.
        if (component != null) {
            ((LithoComponent) headerComponent).parentKey = component.key;
        }
        headerComponent.callback = this;
        headerComponent.coverPhoto = this.pageData.coverPhoto;
        headerComponent.profilePhoto = this.pageData.profilePhoto;
        lithoView.A0d(headerComponent);
        CumulativeProgressBarLayout cumulativeProgressBarLayout = (CumulativeProgressBarLayout) ((LifecycleFragment) this).findViewById(2131368028);
        cumulativeProgressBarLayout.setSegmentCount(this.progressBarLength);
        cumulativeProgressBarLayout.setProgress(ProgressStateResolver.resolveProgressState(Constants2.PROGRESS_STEP_PICTURES, this.progressBarLength, (Boolean) null));
    }

    private void updatePageData(EditGalleryIpcBundle editGalleryIpcBundle, EditGalleryIpcBundle editGalleryIpcBundle2) {
        // Always starts from the stored draft, so fields change only where an argument is
        // non-null. A null bundle keeps the existing photo, and a null pageId keeps the stored id.
        // With both bundles null, as from onStepResult, only the page id is stamped.
        this.pageData = this.pageDataStore.getDraft(this.fragmentUuid);
        Preconditions.checkNotNull(this.pageData);
        PageDraftBuilder pageDraftBuilder = new PageDraftBuilder(this.pageData);
        if (editGalleryIpcBundle != null) {
            pageDraftBuilder.profilePhoto = editGalleryIpcBundle.A02;
        }
        if (editGalleryIpcBundle2 != null) {
            pageDraftBuilder.coverPhoto = editGalleryIpcBundle2.A02;
        }
        if (this.pageId != null) {
            pageDraftBuilder.pageId = this.pageId;
        }
        PageDraft pageDraft = new PageDraft(pageDraftBuilder);
        this.pageData = pageDraft;
        this.pageDataStore.saveDraft(this.fragmentUuid, pageDraft);
    }

    public final void publishPage() {
        if (this.pageData != null) {
            ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).logStep("tap_publish_page", this.stepName, this.pageData.loggingSessionId, this.pageData.pageId, this.pageData.referrer);
        }
        ((LoadingIndicator) ServiceLocator.getInstance(1, 16909, this.serviceScope)).show(getContext(), "", getString(2131893160));
        // The tap is recorded before the id check, so onStepResult can call publishPage again once
        // the id arrives. Meanwhile the loading indicator stays up.
        this.publishTapped = true;
        this.publishButton.setEnabled(false);
        // The mutation input carries the page id and the "PUBLISHED" state. PublishPageCallback
        // handles the result.
        if (this.pageId != null) {
            AsyncDraftSaver asyncDraftSaver = this.taskRunner;
            PageCreationRequests pageCreationRequests = this.graphQlExecutor;
            String str = this.pageId;
            GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(429);
            gQLCallInputCInputShape1S0000000.setString(str, 153);
            gQLCallInputCInputShape1S0000000.setString("PUBLISHED", 186);
            CreatePageMutation createPageMutation = new CreatePageMutation();
            ((GraphQlMutationBase) createPageMutation).setParam("input", gQLCallInputCInputShape1S0000000);
            asyncDraftSaver.addTask("create_page_gql_task_key", GraphQlExecutor.toListenableFuture(pageCreationRequests.graphQlHelper.execute(GraphQLRequestFactory.create(createPageMutation))), new PublishPageCallback(this));
        }
    }

    public final void saveForLater() {
        if (this.pageData != null) {
            ((PageCreationLogger) ServiceLocator.getInstance(0, 49212, this.serviceScope)).logStep("tap_save_for_later", this.stepName, this.pageData.loggingSessionId, this.pageData.pageId, this.pageData.referrer);
        }
        // Deferred the same way as publishPage: without an id the activity stays open until
        // onStepResult replays this call.
        this.saveForLaterTapped = true;
        if (this.pageId != null) {
            logFinishStep();
            ((LifecycleFragment) this).findActivity().setResult(-1);
            ((LifecycleFragment) this).findActivity().finish();
        }
    }

    public final void acceptVisitor(EventVisitor eventVisitor) {
        eventVisitor.visit(44);
    }

    public final void onStepResult(ContentTypeSource contentTypeSource) {
        if (contentTypeSource.getViewType() == 44) {
            // The order is: set the id, post, write it into the draft, send any photo saves held
            // from earlier picks, then resume a deferred action.
            this.pageId = ((ContentTypeProvider) contentTypeSource).value;
            this.eventBus.post(this);
            updatePageData((EditGalleryIpcBundle) null, (EditGalleryIpcBundle) null);
            if (this.pageId != null && this.pictureResultExtras != null) {
                this.pictureController.savePictureExtras(this.pictureResultExtras);
            }
            if (!(this.pageId == null || this.coverPhotoBundle == null)) {
                this.pictureController.saveCoverPhoto(this.coverPhotoBundle);
            }
            if (this.isPublishMode) {
                // publishTapped wins over saveForLaterTapped when both are set. In pictures mode,
                // returnToPublish moves on to the publish step instead.
                if (this.publishTapped) {
                    publishPage();
                } else if (this.saveForLaterTapped) {
                    saveForLater();
                    return;
                } else {
                    return;
                }
            } else if (this.returnToPublish) {
                showPublishStep(this);
            }
        }
    }

    public static void completePageCreation(PageCreationPicturesAndPublishFragment pageCreationPicturesAndPublishFragment) {
        ((LoadingIndicator) ServiceLocator.getInstance(1, 16909, pageCreationPicturesAndPublishFragment.serviceScope)).hide();
        // Long.parseLong throws NumberFormatException if pageId is null or not numeric, so this
        // runs only on paths where an id is known.
        PageCompletionParams pageCompletionParams = new PageCompletionParams(Long.parseLong(pageCreationPicturesAndPublishFragment.pageId), (String) null, (String) null, (String) null, (String) null, "page_creation_complete", false, false);
        pageCreationPicturesAndPublishFragment.navigator.openPage(pageCreationPicturesAndPublishFragment.getContext(), pageCompletionParams, CallerContext.A05(PageCreationWelcomeFragment.class));
        // The step is logged after the page is opened, then the activity finishes with result -1.
        pageCreationPicturesAndPublishFragment.logFinishStep();
        ((LifecycleFragment) pageCreationPicturesAndPublishFragment).findActivity().setResult(-1);
        ((LifecycleFragment) pageCreationPicturesAndPublishFragment).findActivity().finish();
    }

    public static void showPublishStep(PageCreationPicturesAndPublishFragment pageCreationPicturesAndPublishFragment) {
        pageCreationPicturesAndPublishFragment.logFinishStep();
        // In pictures mode with the flag off, the flow ends here through completePageCreation.
        if (pageCreationPicturesAndPublishFragment.isFlowV2Enabled || pageCreationPicturesAndPublishFragment.isPublishMode) {
            Preconditions.checkNotNull(pageCreationPicturesAndPublishFragment.getArguments());
            // The flag is written into this fragment's own arguments bundle, which is then handed
            // to the new instance. Both share it, and the new one starts in publish mode.
            pageCreationPicturesAndPublishFragment.getArguments().putBoolean("show_publish_page_view", true);
            Bundle arguments = pageCreationPicturesAndPublishFragment.getArguments();
            PageCreationPicturesAndPublishFragment pageCreationPicturesAndPublishFragment2 = new PageCreationPicturesAndPublishFragment();
            pageCreationPicturesAndPublishFragment2.setArguments(arguments);
            Preconditions.checkNotNull(pageCreationPicturesAndPublishFragment.getFragmentManager());
            FragmentTransaction beginTransaction = pageCreationPicturesAndPublishFragment.getFragmentManager().beginTransaction();
            beginTransaction.setCustomAnimations(2130772135, 2130772142, 2130772134, 2130772143);
            beginTransaction.replace(pageCreationPicturesAndPublishFragment.A0E, pageCreationPicturesAndPublishFragment2);
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
            return;
        }
        completePageCreation(pageCreationPicturesAndPublishFragment);
    }
}
