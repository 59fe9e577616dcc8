/*
 * Shows a dialog at the bottom of the screen where the user reviews required answers, reads legal
 * and privacy text, and submits a lead form. onCreate gets its services from the locator.
 * onCreateView builds the view model from the A0H bundle, fills the answer rows and footer links,
 * and installs the submit listener. Submitting goes through submitOrScrollToBottom, which scrolls
 * overflowing content into view before it allows a submit, then posts the submit events and
 * dismisses. The submitted flag, set only on that path, tells onDismiss whether to log a back
 * navigation.
 */
package app.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class LeadGenReviewFragment extends DialogFragmentHost implements ScopeOwner {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.fragment.LeadGenReviewFragment";
    public PrivacyPolicyView privacySlider;
    public ScrollContentView scrollView;
    public SubmitButtonView submitButton;
    public LeadGenLogger logger;
    public FormModel form;
    public LeadFormFields questionData;
    public ImmutableMap questionAnswers;
    public FormData2 host;
    public EventDispatcher navigationListener;
    public APAProviderShape0S0000000 leadGenProvider;
    public FeedTargetResolver formProvider;
    public LeadGenFormManager formManager;
    public LogContext logContext;
    public APAProviderShape0S0000000 reviewProvider;
    /**
     * Set just before the dialog is dismissed on submit; onDismiss reads it to tell a submit from
     * a back-out.
     */
    private boolean submitted;

    /**
     * Covers the whole string with four spans: the click handler, bold, underline and the LINK
     * colour token. "Learn more" becomes a single bold, underlined, tappable link.
     */
    private void applyLinkStyle(SpannableString string, ClickableSpan span) {
        string.setSpan(span, 0, string.length(), 0);
        string.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), 0);
        string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        string.setSpan(new ForegroundColorSpan(ColorResolver3.resolve(
                this.getContext(), ColorToken.LINK)), 0, string.length(), 0);
    }

    /**
     * On overflowing content that has not reached the bottom, the first tap only scrolls and a
     * later tap submits. Content overflows when the scroll view's first child is taller than the
     * view; a missing child counts as no overflow.
     */
    public static void submitOrScrollToBottom(LeadGenReviewFragment fragment) {
        ScrollContentView scrollView = fragment.scrollView;
        boolean overflows = false;
        View content = scrollView.getChildAt(0);
        if (content != null) {
            int contentHeight = content.getHeight();
            if (scrollView.getHeight() < contentHeight) {
                overflows = true;
            }
        }
        // While the content overflows and the bottom flag is unset, scroll instead of submitting
        if (overflows) {
            ScrollContentView current = fragment.scrollView;
            if (!current.scrolledToBottom) {
                if (current != null) {
                    View lastChild = current.getChildAt(current.getChildCount() - 1);
                    int bottom = fragment.scrollView.getBottom();
                    // Distance still hidden below the viewport: the last child's bottom plus
                    // bottom padding, minus scrollY plus the viewport height. A bottom of 1500,
                    // padding 20, scrollY 300 and height 800 give 420.
                    int remaining = lastChild.getBottom() + fragment.scrollView.getPaddingBottom()
                            - (fragment.scrollView.getScrollY() + fragment.scrollView.getHeight());
                    // Compares that distance with the view's own bottom coordinate to choose
                    // between a relative scroll and an absolute one.
                    if (remaining > bottom) {
                        fragment.scrollView.smoothScrollBy(0, remaining);
                    } else {
                        fragment.scrollView.smoothScrollTo(0, bottom);
                    }
                    // Forces the flag to true after one scroll attempt, and logs that the scroll
                    // did not set it, so the next tap submits instead of scrolling again.
                    if (!fragment.scrollView.scrolledToBottom) {
                        fragment.logger.logStep("scroll_to_bottom_failure");
                        fragment.scrollView.scrolledToBottom = true;
                    }
                }
                return;
            }
        }
        fragment.logger.logStep("review_screen_submit");
        // Removing the listener first keeps a second tap from submitting again while the dialog
        // closes.
        fragment.submitButton.setOnClickListener(null);
        ((EventDispatcher) fragment.navigationListener).post(new SubmitStateEvent(true));
        ((EventDispatcher) fragment.navigationListener).post(new ReviewSubmitEvent());
        // Must be set before dismiss so that onDismiss does not log the close as going back.
        fragment.submitted = true;
        fragment.dialog.dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(2132410829, container);
        WindowManager.LayoutParams attributes = super.dialog.getWindow().getAttributes();
        // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, so the dialog sits at the bottom
        // centre.
        attributes.gravity = 81;
        super.dialog.getWindow().setAttributes(attributes);
        // The A0H bundle supplies the view model, the answer map and the page index; questionData
        // and form come from the view model.
        this.host = this.formManager.createViewModel(this.A0H);
        this.questionData = this.host.getFields();
        this.form = this.host.model;
        this.questionAnswers = ((ImmutableMap) this.A0H.getSerializable("review_question_data"));
        int pageIndex = this.A0H.getInt("review_page_index");
        LeadGenFormDefinition definition = this.host.getDefinition();
        this.scrollView = ((ScrollContentView) view.findViewById(2131363377));
        // The log context is built only when both form and session exist. Otherwise logContext
        // stays null.
        if ((this.form != null) && (this.form.getId() != null)) {
            FeedTargetResolver targetResolver = this.formProvider;
            this.logContext = targetResolver.createLogContext(this.form.getId());
        }
        FormTextView titleText = ((FormTextView) view.findViewById(2131368410));
        // A missing title or privacy URL hides its text view with INVISIBLE, which keeps its space
        // in the layout.
        if (this.questionData.legalTitle != null) {
            titleText.setText(this.questionData.legalTitle);
            titleText.setOnClickListener(new ReviewPrivacyClickListener(this));
        } else {
            titleText.setVisibility(View.INVISIBLE);
        }
        FormTextView subtitleText = ((FormTextView) view.findViewById(2131368412));
        if (this.questionData.privacyUrl != null) {
            subtitleText.setText(this.questionData.privacyUrl);
        } else {
            subtitleText.setVisibility(View.INVISIBLE);
        }
        FormTextView bodyText = ((FormTextView) view.findViewById(2131367618));
        LinearLayout answersLayout = ((LinearLayout) view.findViewById(2131368430));
        LayoutInflater rowInflater = LayoutInflater.from(this.getContext());
        if (this.questionData.legalBody != null) {
            bodyText.setText(this.questionData.legalBody);
        }
        // Only required fields get a row, and the row's label is hidden. The answer is looked up
        // by field key, so a key missing from questionAnswers leaves the text null.
        ImmutableCollection inputFields = (ImmutableCollection) definition.questions;
        Iterator iterator = inputFields.iterator();
        while (iterator.hasNext()) {
            FormInputField field = ((FormInputField) iterator.next());
            View row = rowInflater.inflate(2132411076, null);
            FormTextView labelText = ((FormTextView) row.findViewById(2131368090));
            FormTextView answerText = ((FormTextView) row.findViewById(2131362244));
            if (field.isRequired) {
                labelText.setVisibility(View.GONE);
                answerText.setText(((CharSequence) this.questionAnswers.get(field.key)));
                answersLayout.addView(row);
            }
        }
        this.submitButton = ((SubmitButtonView) view.findViewById(2131368432));
        this.submitButton.setText(this.host.getButtonLabels().submitLabel);
        this.privacySlider = ((PrivacyPolicyView) view.findViewById(2131368431));
        // With a slider, the submit button is hidden and the privacy slider takes its place.
        if (FormPredicates.hasSlider(this.questionData)) {
            this.submitButton.setVisibility(View.GONE);
            this.privacySlider.setVisibility(View.VISIBLE);
            this.privacySlider.bindText(this.questionData.disclaimer);
            this.privacySlider.seekBar.setThumbOffset(0);
            this.privacySlider.seekBar.setOnSeekBarChangeListener(new SliderChangeListener(this));
        }
        ActionLinkData footer = definition.actionLinkData;
        TextView footerView = ((TextView) view.findViewById(2131368926));
        LeadGenTextHolder holder = new LeadGenTextHolder(footerView);
        // targetUrl is used as the footer's leading text. Each optional link below is built only
        // when all of its strings are present.
        String footerText = footer.targetUrl;
        String secondaryText = footer.secondaryText;
        SpannableString secondaryLink;
        if (secondaryText == null) {
            secondaryLink = null;
        } else {
            secondaryLink = new SpannableString(secondaryText);
            this.applyLinkStyle(secondaryLink, new SecondaryTextListener(this, footer));
        }
        String fallbackText = footer.fallbackText;
        String buttonLabel = footer.buttonLabel;
        SpannableString fallbackLink;
        if ((fallbackText != null) && (buttonLabel != null)) {
            fallbackLink = new SpannableString(fallbackText);
            this.applyLinkStyle(fallbackLink, new FallbackListener(this, pageIndex, buttonLabel));
        } else {
            fallbackLink = null;
        }
        String iconAltText = footer.iconAltText;
        String iconUrl = footer.iconUrl;
        SpannableString iconLink;
        if ((iconAltText != null) && (iconUrl != null)) {
            iconLink = new SpannableString(iconAltText);
            this.applyLinkStyle(iconLink, new LinkClickSpan(this, iconUrl));
        } else {
            iconLink = null;
        }
        // Hidden first and shown only when there is leading text; without that text none of the
        // built links appear.
        holder.textView.setVisibility(View.GONE);
        if (footerText != null) {
            holder.textView.setText(footerText);
            // LinkMovementMethod lets the ClickableSpans respond to taps.
            holder.textView.setMovementMethod(LinkMovementMethod.getInstance());
            // The pieces join in a fixed order: the secondary link with no separator, then the
            // fallback and icon links, each after a space. "Terms", "More" and "Help" give
            // "TermsMore Help".
            if (secondaryLink != null) {
                holder.textView.append(secondaryLink);
            }
            holder.textView.setVisibility(View.VISIBLE);
            if (fallbackLink != null) {
                holder.textView.append(" ");
                holder.textView.append(fallbackLink);
            }
            if (iconLink != null) {
                holder.textView.append(" ");
                holder.textView.append(iconLink);
            }
        }
        // Installed last, after every view it uses has been bound.
        this.submitButton.setOnClickListener(new ReviewSubmitClickListener(this));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.submitButton.setOnClickListener(null);
        this.submitButton = null;
        this.privacySlider = null;
        this.scrollView = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks the form shown while the fragment is resumed, and sizes the window to full width
        // with height fitted to its content.
        FormDisplayHelper.setFormShown(this.getActivity(), this.host.model.isCompleted(), true);
        Dialog dialog = super.dialog;
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onPause() {
        // Marks the form hidden before the superclass pauses, the reverse of onResume.
        FormDisplayHelper.setFormShown(this.getActivity(), this.host.model.isCompleted(), false);
        super.onPause();
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ServiceLocator locator = ServiceLocator.get(this.getContext());
        this.navigationListener = EventDispatcher.getInstance(locator);
        new APAProviderShape0S0000000(locator, 1238);
        this.reviewProvider = new APAProviderShape0S0000000(locator, 1240);
        this.logger = LeadGenLogger.getInstance(locator);
        FormPredicates.getInstance(locator);
        this.formManager = new LeadGenFormManager(locator);
        this.formProvider = FeedTargetResolver.getInstance(locator);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!this.submitted) {
            this.logger.logFormEvent("click_back_on_review_screen",
                    AnalyticsEventFactory.create("review_screen", "navigate_form", "click", "review_screen", null, null, null));
        }
        super.onDismiss(dialogInterface);
    }
}
