/*
 * Draws the fixed header of a multi-page lead form and turns taps on its close, next and back
 * buttons into navigation and analytics. bind stores the form, pager, navigator and flags,
 * attaches the click listeners, then calls updateVisibility. What updateVisibility shows depends
 * on a gate service, the form's expanded state and the pager's current page. handleXOut is called
 * from LeadGenHeaderClickListener; it checks the type of the pager's current page to pick which
 * abandon event to log, then asks the logger to reload the form. bind must run before either
 * method, since both read the pager and form fields that bind sets.
 */
package app.components;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public class LeadGenFixedHeaderView extends BaseCustomView implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.view.LeadGenFixedHeaderView";
    public LeadGenFormPager pager;
    private TextView titleView;
    private ImageView headerIcon;
    private AvatarView headerImage;
    private View headerBackground;
    private View footerView;
    public View closeButton;
    public TextView2 nextButton;
    public TextView2 backButton;
    public LeadGenLogger logger;
    public ScreenNavigator listener;
    private FormListener privacyListener;
    public FormModel form;
    /**
     * When true, the close/next listener skips the abandon flow and simply advances through the
     * navigator; it is reset on each bind.
     */
    public boolean showBack;
    /**
     * When true, the gated layout always shows the back button, and close logs a disqualify
     * abandon instead of the page-type events.
     */
    public boolean showDisqualify;
    /**
     * One caller context built once and shared by every header image load.
     */
    private final static CallerContext callerContext = CallerContext.A07(
            LeadGenFixedHeaderView.class, "native_newsfeed");
    /**
     * Derived in bind as the inverse of form.isExpanded(); only the ungated, collapsed layout
     * reads it.
     */
    private boolean isCompact;
    /**
     * Resolves the gate and session services by index through ServiceLocator.getService; it is
     * created in the constructor so it exists before bind runs.
     */
    public ScopedProvider cachedHelper;

    /**
     * The layout is inflated first because every ViewFinder3.find lookup after it searches the
     * inflated children; each cast assumes its id resolves to that widget type.
     */
    public LeadGenFixedHeaderView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.setContentView(2132410827);
        ServiceLocator locator = ServiceLocator.get(this.getContext());
        this.cachedHelper = new ScopedProvider(3, locator);
        this.logger = LeadGenLogger.getInstance(locator);
        this.closeButton = ViewFinder3.find(this, 2131365172);
        this.headerIcon = (ImageView) ViewFinder3.find(this, 2131367863);
        this.titleView = (TextView) ViewFinder3.find(this, 2131367356);
        this.headerImage = (AvatarView) ViewFinder3.find(this, 2131367215);
        this.headerBackground = ViewFinder3.find(this, 2131365173);
        this.footerView = ViewFinder3.find(this, 2131365177);
        this.nextButton = (TextView2) ViewFinder3.find(this, 2131366672);
        this.backButton = (TextView2) ViewFinder3.find(this, 2131366671);
    }

    /**
     * Logs what kind of page the user abandoned, taking the first test that matches in a fixed
     * order, and ends with reloadForm on every path. For example, a page that passes
     * isCurrentQuestionPage logs the mcq event even if it would also match a later test.
     */
    public static void handleXOut(LeadGenFixedHeaderView header) {
        LeadGenFormPager formPager = header.pager;
        int index = formPager.currentIndex;
        // LinkedActionWithTreeInfo pages log a close-context-card step instead of the shared
        // "cta_lead_gen_xout_on_top" step that every later branch uses.
        if ((formPager.adapter.pages.get(index) instanceof LinkedActionWithTreeInfo)) {
            header.logger.logClientEventAtIndex("lead_gen_close_context_card_and_question_page_click", index);
            header.logger.logFormEvent("click_xout_on_form",
                    AnalyticsEventFactory.create("questions", "abandon_form", "xOut", null, null, null, null));
        } else {
            if (header.pager.isCurrentPrivacyPage()) {
                FormListener listener = header.privacyListener;
                // The privacy listener is optional; when bind received null, only the logging
                // runs.
                if (listener != null) {
                    listener.onPrivacyClose();
                }
                header.logger.logClientEventAtIndex("cta_lead_gen_xout_on_top", index);
                header.logger.logFormEvent("click_xout_on_privacy_policy_screen",
                        AnalyticsEventFactory.create("legal_content", "abandon_form", "xOut", null, null, null, null));
            } else {
                if (header.pager.isCurrentQuestionPage()) {
                    header.logger.logClientEventAtIndex("cta_lead_gen_xout_on_top", index);
                    header.logger.logFormEvent("click_xout_on_mcq_page",
                            AnalyticsEventFactory.create("mcq_screen", "abandon_form", "xOut", null, null, null, null));
                } else {
                    int currentIndex = header.pager.currentIndex;
                    if ((header.pager.adapter.pages.get(currentIndex) instanceof DisqualifyScreen)) {
                        header.logger.logClientEventAtIndex("cta_lead_gen_xout_on_top", index);
                        header.logger.logFormEvent("click_xout_on_question_page",
                                AnalyticsEventFactory.create("questions", "abandon_form", "xOut", null, null, null, null));
                    } else {
                        if (header.pager.isCurrentLegalPage()) {
                            header.logger.logClientEventAtIndex("cta_lead_gen_xout_on_top", index);
                            header.logger.logFormEvent("click_xout_on_legal_page",
                                    AnalyticsEventFactory.create("legal_content", "abandon_form", "xOut", null, null, null, null));
                        } else {
                            if (header.pager.isCurrentMcqStylePage()) {
                                header.logger.logClientEventAtIndex("cta_lead_gen_xout_on_top", index);
                                header.logger.logFormEvent("click_xout_on_mcq_style_pii_page",
                                        AnalyticsEventFactory.create("questions", "abandon_form", "xOut", null, null, null, null));
                            } else {
                                int pageIndex = header.pager.currentIndex;
                                if ((header.pager.adapter.pages.get(pageIndex) instanceof ContactFormState)) {
                                    header.logger.logClientEventAtIndex("cta_lead_gen_xout_on_top", index);
                                    header.logger.logFormEvent("click_xout_on_personal_info_review_screen",
                                            AnalyticsEventFactory.create("personal_info_review_screen", "abandon_form", "xOut",
                                                    null, null, null, null));
                                } else {
                                    // Fallback for a page that matches none of the tests. It is
                                    // the only event that carries the page index, as a string in
                                    // the last slot: index 4 gives "4".
                                    header.logger.logClientEventAtIndex("cta_lead_gen_xout_on_top", index);
                                    header.logger.logFormEvent("click_xout_on_form",
                                            AnalyticsEventFactory.create("questions", "abandon_form", "xOut", null, null, null,
                                                    ("" + index)));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after every branch, so each X-out ends the same way whatever the page type.
        header.logger.reloadForm();
    }

    /**
     * Order matters: form, pager, showBack and showDisqualify are all stored before
     * updateVisibility(false) reads them. actionHandler must also implement ImageUriProvider, or
     * the cast throws. A null image URI leaves whatever image the header already had.
     */
    public final void bind(FormModel form, ScreenNavigator listener, FormDisplayInfo actionHandler,
            LeadGenFormPager pager, boolean showBack, boolean showDisqualify, FormListener privacyListener) {
        this.listener = listener;
        this.form = form;
        this.titleView.setText(form.title);
        this.pager = pager;
        this.privacyListener = privacyListener;
        Uri imageUri = ((ImageUriProvider) actionHandler).getImageUri();
        if (imageUri != null) {
            this.headerImage.setImageUri(imageUri, callerContext);
        }
        this.isCompact = !form.isExpanded();
        this.showBack = showBack;
        this.showDisqualify = showDisqualify;
        // Close and next share one listener type, so tapping next runs the same exit logic as
        // close; back has its own listener.
        this.closeButton.setOnClickListener(new LeadGenHeaderClickListener(this));
        this.nextButton.setOnClickListener(new LeadGenHeaderClickListener(this));
        this.backButton.setOnClickListener(new HeaderBackClickListener(this));
        this.updateVisibility(false);
    }

    /**
     * Produces three layouts. When the gate approves the form, only the navigation buttons can
     * show and the header chrome is gone. Otherwise expanded=true shows the full chrome, and
     * expanded=false makes the title, image and footer INVISIBLE, which keeps their space.
     */
    public final void updateVisibility(boolean expanded) {
        if (((LeadFormGate) ServiceLocator.getService(0, 33040, this.cachedHelper)).isEnabled(this.form)) {
            // The buttons show when the form itself is collapsed or the caller passes
            // expanded=true. An expanded form rendered with expanded=false hides both buttons.
            if ((!this.form.isExpanded()) || (expanded)) {
                int backVisibility;
                // 0 is View.VISIBLE and 8 is View.GONE. Back shows whenever disqualify mode is on.
                // Otherwise it needs a pager past page 0 whose current page is not a
                // LeadGenLinkInfo: index 2 on a question page shows it, and index 0 hides it.
                if (this.showDisqualify) {
                    backVisibility = 0;
                } else {
                    if (this.pager != null) {
                        int index = this.pager.currentIndex;
                        if ((index != 0) && (!(this.pager.adapter.pages.get(index) instanceof LeadGenLinkInfo))) {
                            backVisibility = 0;
                        } else {
                            backVisibility = 8;
                        }
                    } else {
                        backVisibility = 8;
                    }
                }
                this.backButton.setVisibility(backVisibility);
                this.nextButton.setVisibility(0);
            } else {
                this.backButton.setVisibility(8);
                this.nextButton.setVisibility(8);
            }
            // In the gated layout these four views are removed whatever the value of expanded.
            this.closeButton.setVisibility(8);
            this.titleView.setVisibility(8);
            this.headerImage.setVisibility(8);
            this.footerView.setVisibility(8);
        } else if ((expanded)) {
            this.closeButton.setVisibility(0);
            // Clears any background the compact collapsed path put on the icon, then tints the
            // icon for the expanded look.
            this.headerIcon.setBackground(null);
            this.headerIcon.setColorFilter(this.getContext().getResources().getColor(2131100177));
            this.titleView.setVisibility(0);
            this.headerImage.setVisibility(0);
            this.footerView.setVisibility(0);
            this.headerBackground.setBackground(new ColorDrawable(ColorResolver3.resolve(this.getContext(), ColorToken.HEADER_BACKGROUND)));
        } else {
            // Compact forms keep a visible, tinted close button with its own background. Other
            // forms make it INVISIBLE (4), which keeps its slot in the layout.
            if (this.isCompact) {
                this.headerIcon.setColorFilter(this.getContext().getResources().getColor(2131099834));
                this.closeButton.setVisibility(0);
                this.headerIcon.setBackgroundResource(2132215855);
            } else {
                this.closeButton.setVisibility(4);
            }
            // Removes the colour the expanded path set, so switching back to collapsed does not
            // leave it behind.
            this.headerBackground.setBackground(null);
            this.titleView.setVisibility(4);
            this.headerImage.setVisibility(4);
            this.footerView.setVisibility(4);
        }
    }
}
