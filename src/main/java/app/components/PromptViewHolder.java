/*
 * Base for the location-history prompt holders, which bind to a prompt view and set its text,
 * buttons and listeners. bindView must run first: it inflates or finds a container and takes a
 * prompt view, a secondary view and a LithoView from its first three children. show then wires the
 * buttons, fills in content, shows the prompt and secondary view, and hides the LithoView; hideAll
 * hides all three. onClick and updateContent choose their behavior by the runtime subclass, so
 * each subclass's content and click action live here.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

public abstract class PromptViewHolder implements View.OnClickListener, VisibilityListener, PromptDismissListener {
    public PromptHost host;
    public PromptView promptView;
    /**
     * Second child of the prompt container; it is shown and hidden together with the prompt.
     */
    public View secondaryView;
    /**
     * Third child of the container; show and hideAll both hide it.
     */
    public LithoView lithoView;

    public PromptViewHolder(PromptHost host) {
        this.host = host;
    }

    /**
     * Click handler shared by every holder, with the branch chosen by runtime type. Review, later
     * and confirm holders fall to the default, which calls the host listener's onPrimaryAction and
     * then hides the host.
     */
    @Override
    public final void onClick(View v) {
        if (!(this instanceof OptInPromptHolder)) {
            if (!(this instanceof HistoryOffPromptHolder)) {
                if (!(this instanceof SettingsPromptHolder)) {
                    host.listener.onPrimaryAction();
                    host.hide();
                    return;
                }
                SettingsPromptHolder settingsPromptHolder = (SettingsPromptHolder) this;
                Context context = settingsPromptHolder.host.getContext();
                // Without a context the settings click does nothing: no event is logged and no
                // activity is started.
                if (context != null) {
                    settingsPromptHolder.funnelLogger.logEvent(ActivityEvent.CLICK, ExtraObjectsMethodsForWeb.$const$string(925));
                    // Builds an intent from an action string and starts it through the launcher
                    // taken from the global ServiceRegistry, with the host's context.
                    Intent intent = new Intent(ExtraObjectsMethodsForWeb.$const$string(581));
                    ((ActivityRouter) ServiceRegistry.getInstance().getLauncher()).start(intent, context);
                    return;
                }
                return;
            }
            HistoryOffPromptHolder historyOffPromptHolder = (HistoryOffPromptHolder) this;
            // The history-off click logs and calls onViewHistory without checking for a context.
            historyOffPromptHolder.funnelLogger.logEvent(ActivityEvent.CLICK, "niem_location_history_click");
            historyOffPromptHolder.listener.onViewHistory();
            return;
        }
        OptInPromptHolder optInPromptHolder = (OptInPromptHolder) this;
        // Opt-in clicks are dropped while the host has no context; otherwise the click is logged
        // before onOptIn runs.
        if (optInPromptHolder.host.getContext() != null) {
            optInPromptHolder.funnelLogger.logEvent(ActivityEvent.CLICK, ExtraObjectsMethodsForWeb.$const$string(924));
            optInPromptHolder.listener.onOptIn();
        }
    }

    @Override
    public final void onDismiss(PromptView promptView) {
        // Dismissal handling is passed to the host.
        host.onDismissed();
    }

    /**
     * Binds the three views once; later calls skip all of this because promptView is already set.
     */
    public void bindView(View rootView) {
        if (promptView == null) {
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.activity_history_promptview_stub);
            LinearLayout promptContainer;
            // An inflated ViewStub removes itself from the layout. So when the stub is no longer
            // found, the container that was already inflated is looked up by its id.
            if (viewStub != null) {
                promptContainer = (LinearLayout) viewStub.inflate();
            } else {
                promptContainer = (LinearLayout) rootView.findViewById(R.id.activity_history_promptview_container);
            }
            // The container's child order matters: index 0 must be a PromptView, index 1 the
            // secondary view and index 2 a LithoView, or these casts fail.
            promptView = (PromptView) promptContainer.getChildAt(0);
            secondaryView = promptContainer.getChildAt(1);
            lithoView = (LithoView) promptContainer.getChildAt(2);
        }
    }

    /**
     * Does nothing without a context; otherwise bindView must already have run, because
     * checkNotNull throws when promptView is null.
     */
    private void setupViews() {
        Context context = host.getContext();
        if (context != null) {
            PromptView promptView = this.promptView;
            Preconditions.checkNotNull(promptView, "View not inflated");
            // setBackground exists only from API 16, so older versions use setBackgroundColor.
            if (Build.VERSION.SDK_INT >= 16) {
                promptView.setBackground(new ColorDrawable(Color.WHITE));
            } else {
                promptView.setBackgroundColor(Color.WHITE);
            }
            // The holder becomes the primary button's listener and the prompt view's
            // clickListener; updateContent then also sets a primary listener through
            // setPrimaryClickListener.
            promptView.primaryButton.setOnClickListener(this);
            promptView.primaryButton.setText(context.getString(R.string.activity_history_loc_history_primary_button));
            promptView.secondaryButton.setText(context.getString(R.string.activity_history_loc_history_cancel_button));
            promptView.clickListener = this;
        }
    }

    /**
     * The views are wired and their content filled before they are made visible, and the LithoView
     * is hidden last; the opt-in branch runs the same steps.
     */
    public final void show() {
        ComponentHost componentHost;
        if (!(this instanceof OptInPromptHolder)) {
            setupViews();
            updateContent();
            promptView.setVisibility(View.VISIBLE);
            secondaryView.setVisibility(View.VISIBLE);
            componentHost = lithoView;
        } else {
            PromptViewHolder optInPromptHolder = (OptInPromptHolder) this;
            optInPromptHolder.setupViews();
            optInPromptHolder.updateContent();
            optInPromptHolder.promptView.setVisibility(View.VISIBLE);
            optInPromptHolder.secondaryView.setVisibility(View.VISIBLE);
            componentHost = optInPromptHolder.lithoView;
        }
        // The LithoView is hidden on every show, even after updateContent has already hidden it
        // for opt-in.
        componentHost.setVisibility(View.GONE);
    }

    /**
     * Needs bindView first; unlike setupViews, this check runs even when there is no context.
     */
    public final void hideAll() {
        PromptView promptView = this.promptView;
        Preconditions.checkNotNull(promptView, "View not inflated");
        promptView.setVisibility(View.GONE);
        secondaryView.setVisibility(View.GONE);
        lithoView.setVisibility(View.GONE);
    }

    /**
     * Fills in title, body, buttons and dismissibility for the concrete subclass. Each branch
     * returns without changes when its host has no context, so earlier text stays in place.
     */
    private void updateContent() {
        Context context;
        if (!(this instanceof ReviewPromptHolder)) {
            if (!(this instanceof LaterPromptHolder)) {
                if (!(this instanceof OptInPromptHolder)) {
                    if (!(this instanceof HistoryOffPromptHolder)) {
                        if (!(this instanceof ConfirmPromptHolder)) {
                            // Any holder not matched above is cast to SettingsPromptHolder, so a
                            // new subclass needs its own branch before this point to avoid a
                            // ClassCastException.
                            SettingsPromptHolder settingsPromptHolder = (SettingsPromptHolder) this;
                            Context context2 = settingsPromptHolder.host.getContext();
                            if (context2 != null) {
                                settingsPromptHolder.promptView.titleView.setText(context2.getString(R.string.activity_history_loc_history_opted_out_title));
                                settingsPromptHolder.promptView.setBody(context2.getString(R.string.activity_history_loc_history_opted_out_content));
                                // Settings prompt: the holder is the primary listener, so onClick
                                // opens the settings intent; there is no secondary button and the
                                // prompt cannot be dismissed.
                                settingsPromptHolder.promptView.setPrimaryClickListener(settingsPromptHolder);
                                settingsPromptHolder.promptView.setSecondaryClickListener(null);
                                settingsPromptHolder.promptView.setSecondaryVisible(false);
                                settingsPromptHolder.promptView.setDismissible(false);
                                settingsPromptHolder.promptView.setPrimaryVisible(true);
                                return;
                            }
                            return;
                        }
                        ConfirmPromptHolder confirmPromptHolder = (ConfirmPromptHolder) this;
                        Context context2 = confirmPromptHolder.host.getContext();
                        if (context2 != null) {
                            confirmPromptHolder.promptView.titleView.setText(context2.getString(R.string.activity_history_loc_history_event_drawer_location_history_caption));
                            confirmPromptHolder.promptView.setBody(context2.getString(R.string.activity_history_privacy_education_message));
                            // The confirm prompt can be dismissed and has both buttons hidden; its
                            // primary listener does nothing.
                            confirmPromptHolder.promptView.setDismissible(true);
                            confirmPromptHolder.promptView.setPrimaryVisible(false);
                            confirmPromptHolder.promptView.setSecondaryVisible(false);
                            confirmPromptHolder.promptView.setPrimaryClickListener(new EmptyClickListener());
                            return;
                        }
                        return;
                    }
                    HistoryOffPromptHolder historyOffPromptHolder = (HistoryOffPromptHolder) this;
                    Context context2 = historyOffPromptHolder.host.getContext();
                    if (context2 != null) {
                        // The title is a format string filled in with the provider string.
                        historyOffPromptHolder.promptView.titleView.setText(context2.getString(R.string.activity_history_loc_history_off_subtitle, new Object[]{context2.getString(R.string.activity_history_loc_history_off_provider)}));
                        historyOffPromptHolder.promptView.setBody(context2.getString(R.string.activity_history_loc_history_inline_body));
                        // The primary button, which opens history, gets the view-history text.
                        historyOffPromptHolder.promptView.primaryButton.setText(context2.getString(R.string.activity_history_view_history));
                        // Primary clicks come back to onClick, which logs the click and calls
                        // onViewHistory.
                        historyOffPromptHolder.promptView.setPrimaryClickListener(historyOffPromptHolder);
                        historyOffPromptHolder.promptView.setSecondaryClickListener(null);
                        historyOffPromptHolder.promptView.setSecondaryVisible(false);
                        historyOffPromptHolder.promptView.setDismissible(false);
                        historyOffPromptHolder.promptView.setPrimaryVisible(true);
                        return;
                    }
                    return;
                }
                OptInPromptHolder optInPromptHolder = (OptInPromptHolder) this;
                Context context3 = optInPromptHolder.host.getContext();
                if (context3 != null) {
                    optInPromptHolder.promptView.titleView.setText(context3.getString(R.string.activity_history_loc_history_opt_in_prompt_header));
                    optInPromptHolder.promptView.setBody(context3.getString(R.string.activity_history_loc_history_opt_in_prompt_body));
                    Context context4 = optInPromptHolder.host.getContext();
                    if (context4 != null) {
                        // The LithoView is hidden only when bindView found one.
                        if (optInPromptHolder.lithoView != null) {
                            optInPromptHolder.lithoView.setVisibility(View.GONE);
                        }
                        // Opt-in is the only prompt that labels the secondary button and keeps it
                        // visible; its primary listener is the holder, so clicks reach onOptIn
                        // through onClick.
                        optInPromptHolder.promptView.secondaryButton.setText(context4.getString(R.string.activity_history_loc_history_opt_in_prompt_button));
                        optInPromptHolder.promptView.setPrimaryClickListener(optInPromptHolder);
                        optInPromptHolder.promptView.setPrimaryVisible(true);
                    }
                    optInPromptHolder.promptView.setSecondaryClickListener(null);
                    optInPromptHolder.promptView.setSecondaryVisible(true);
                    optInPromptHolder.promptView.setDismissible(false);
                    return;
                }
                return;
            }
            LaterPromptHolder laterPromptHolder = (LaterPromptHolder) this;
            // The later prompt reads its context from host3, which its constructor set to the same
            // host passed to super.
            context = laterPromptHolder.host3.getContext();
            if (context == null) {
                return;
            }
            laterPromptHolder.promptView.titleView.setText(context.getString(R.string.activity_history_loc_history_prompt_header));
            laterPromptHolder.promptView.setBody(context.getString(R.string.activity_history_later_dialog_body));
            // The primary click does nothing, the secondary button is hidden, and the prompt
            // cannot be dismissed.
            laterPromptHolder.promptView.setPrimaryClickListener(new IgnoreClickListener());
            laterPromptHolder.promptView.setSecondaryClickListener(null);
            laterPromptHolder.promptView.setSecondaryVisible(false);
            laterPromptHolder.promptView.setDismissible(false);
            laterPromptHolder.promptView.setPrimaryVisible(true);
            return;
        }
        ReviewPromptHolder reviewPromptHolder = (ReviewPromptHolder) this;
        // The review prompt reads its context through host2, which is the same host passed to
        // super.
        Context context3 = reviewPromptHolder.host2.getContext();
        if (context3 != null) {
            reviewPromptHolder.promptView.titleView.setText(context3.getString(R.string.activity_history_now_dialog_header));
            reviewPromptHolder.promptView.setBody(context3.getString(R.string.activity_history_now_dialog_body));
            // Primary clicks go to a ReviewPromptClickListener bound to this holder; the secondary
            // button stays visible and the prompt cannot be dismissed.
            ReviewPromptClickListener reviewClickListener = new ReviewPromptClickListener(reviewPromptHolder);
            reviewPromptHolder.promptView.setPrimaryClickListener(reviewClickListener);
            reviewPromptHolder.promptView.setSecondaryClickListener(null);
            reviewPromptHolder.promptView.setSecondaryVisible(true);
            reviewPromptHolder.promptView.setDismissible(false);
            reviewPromptHolder.promptView.setPrimaryVisible(true);
        }
    }
}
