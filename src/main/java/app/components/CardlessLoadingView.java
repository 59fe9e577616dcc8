/*
 * A loading card that inflates one layout, looks up its child views, and switches between a
 * content area and a loading indicator. The content area is either the default content or the
 * player info card. The host drives it through the CardlessView methods: reset shows content and
 * hides the title block, while setBottomPanelVisible hides content and shows the title block and
 * loading indicator. setProgress, completeProgress and setLoadingVisible are forwarded to
 * LoadingIndicatorViewHolder. Several steps depend on gate checks resolved through injectorScope,
 * so the same call can do nothing when a gate is off.
 */
package app.components;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.litho.LithoView;
import com.google.common.base.Strings;

public class CardlessLoadingView extends LinearLayout implements CardlessView, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.loading.QuicksilverCardlessLoadingView";

    static {
        CallerContext.A05(CardlessLoadingView.class);
    }

    private ComponentContext componentContext;
    public LinearLayout contentLayout;
    /**
     * Holds whichever content view is currently shown, either defaultContentView or infoCard.
     * reset chooses it, and setBottomPanelVisible hides it.
     */
    public View currentView;
    public View defaultContentView;
    private LithoView componentView;
    public ScopedProvider injectorScope;
    /**
     * Set only by showTitle. Until then setComponentVisibility changes nothing, because the title
     * views have not been looked up.
     */
    public boolean hasTitle;
    public StartScreenListener listener;
    /**
     * The last player info passed in. reset shows the info card only when this is non-null and its
     * gate is on.
     */
    private PlayerInfo linkInfo;
    public TextView descriptionView;
    public TextView headerView;
    public CheckBox2 toggleSwitch;
    private TextView titleView;
    private TextView statusView;
    public TextView tosLinkView;
    public View tosContainer;
    public InfoCardView infoCard;
    public LoadingIndicatorViewHolder loadingViewHolder;

    /**
     * Only when its gate is on: if either the description or the toggle text is non-empty, the
     * text color and a colored background are applied; if both are empty, the background becomes a
     * fully transparent ColorDrawable. It is called after each of those texts changes, so the
     * background follows the latest pair.
     */
    private void updateBackground() {
        if (((GatekeeperStore2) ServiceLocator.resolve(0, 9875, ((ExperimentHolder) ServiceLocator.resolve(1, 33176, this.injectorScope)).provider)).isGateEnabled(286826509703766L)) {
            if (this.descriptionView.getText().length() > 0 || this.toggleSwitch.getText().length() > 0) {
                this.descriptionView.setTextColor(ColorResolver.resolve(getContext(), 2131100371));
                this.contentLayout.setBackgroundDrawable(new ColorDrawable(ColorResolver.resolve(getContext(), 2131099834)));
                return;
            }
            this.contentLayout.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * The visibility value is an Android View constant (0 VISIBLE, 4 INVISIBLE, 8 GONE). It is
     * applied to the play component and the status text, each only if showTitle has already looked
     * it up.
     */
    public static void setComponentVisibility(CardlessLoadingView cardlessLoadingView, int i) {
        if (cardlessLoadingView.hasTitle) {
            if (cardlessLoadingView.componentView != null) {
                cardlessLoadingView.componentView.setVisibility(i);
            }
            if (cardlessLoadingView.statusView != null) {
                cardlessLoadingView.statusView.setVisibility(i);
            }
        }
    }

    /**
     * Only when its gate is on: state 0 shows the loading root and removes the content from
     * layout, and state 1 hides the loading root while keeping its space (INVISIBLE) and shows the
     * content. Any other value is ignored.
     */
    public static void setLoadingState(CardlessLoadingView cardlessLoadingView, Integer num) {
        if (((GatekeeperStore2) ServiceLocator.resolve(0, 9875, ((ExperimentHolder) ServiceLocator.resolve(1, 33176, cardlessLoadingView.injectorScope)).provider)).isGateEnabled(286826509900377L)) {
            switch (num.intValue()) {
                case 0:
                    cardlessLoadingView.loadingViewHolder.rootView.setVisibility(0);
                    cardlessLoadingView.currentView.setVisibility(8);
                    return;
                case 1:
                    cardlessLoadingView.loadingViewHolder.rootView.setVisibility(4);
                    cardlessLoadingView.currentView.setVisibility(0);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void hideToggle() {
        // GONE removes the toggle from layout entirely, not just from view.
        this.toggleSwitch.setVisibility(8);
    }

    /**
     * Text, title and URI selections are ignored by this card.
     */
    @Override
    public final void onTextSelected(String str) {
    }

    @Override
    public final void onTitleChanged(String str) {
    }

    @Override
    public final void onUriSelected(Uri uri) {
    }

    @Override
    public final void setBottomPanelVisible(boolean z) {
        // When shown, the content slides to the animator's translationY, and
        // TranslationEndCallback finishes the switch once the slide ends. Otherwise the same
        // switch happens immediately, and no translation needs clearing.
        if (z) {
            CardAnimator cardAnimator = (CardAnimator) ServiceLocator.resolve(0, 49192, this.injectorScope);
            View view = this.currentView;
            TranslationEndCallback translationEndCallback = new TranslationEndCallback(this);
            view.animate().translationY(cardAnimator.translationY).setInterpolator(cardAnimator.interpolator).setListener(new ViewAnimationListener(view, translationEndCallback));
            return;
        }
        this.currentView.setVisibility(8);
        setComponentVisibility(this, 0);
        setLoadingState(this, Constants2.STATE_LOADING);
    }

    @Override
    public final void setHeaderText(int i) {
        this.headerView.setText(getContext().getString(i));
    }

    @Override
    public final void setListener2(StartScreenListener startScreenListener) {
        this.listener = startScreenListener;
    }

    @Override
    public final void showTosLink(String str, String str2) {
        // Both conditions are needed: a non-empty URL and an enabled gate. The text listener needs
        // a second gate, while the container always gets a listener for the same URL. The text
        // size comes from a value read from the gate store, with 18 passed alongside its key, and
        // applied in scaled pixels.
        if (!Strings.isNullOrEmpty(str2) && ((GatekeeperStore2) ServiceLocator.resolve(0, 9875, ((ExperimentHolder) ServiceLocator.resolve(1, 33176, this.injectorScope)).provider)).isGateEnabled(2306132348275664402L)) {
            this.tosLinkView.setText(str);
            if (((GatekeeperStore2) ServiceLocator.resolve(0, 9875, ((ExperimentHolder) ServiceLocator.resolve(1, 33176, this.injectorScope)).provider)).isGateEnabled(2306132348275533329L)) {
                this.tosLinkView.setOnClickListener(new TosTextClickListener(this, str2));
            }
            this.tosLinkView.setTextSize(((GatekeeperStore2) ServiceLocator.resolve(0, 9875, ((ExperimentHolder) ServiceLocator.resolve(1, 33176, this.injectorScope)).provider)).getParam(570814038608603L, 18));
            this.tosContainer.setOnClickListener(new TosIconClickListener(this, str2));
            // The label doubles as the container's accessibility description.
            this.tosContainer.setContentDescription(str);
            this.tosLinkView.setVisibility(0);
            this.tosContainer.setVisibility(0);
        }
    }

    @Override
    public final void setPlayerInfo(PlayerInfo playerInfo) {
        // Stored even when null, so a later reset falls back to the default content view.
        this.linkInfo = playerInfo;
        if (playerInfo != null) {
            InfoCardView infoCardView = this.infoCard;
            String str = playerInfo.playerId;
            // The name line is changed only for a non-empty playerId, formatted through a string
            // resource. Otherwise the previous text stays.
            if (!TextUtils.isEmpty(str)) {
                infoCardView.nameView.setText(infoCardView.getContext().getString(2131895638, str));
            }
            InfoCardView infoCardView2 = this.infoCard;
            String str2 = playerInfo.playerName;
            if (!TextUtils.isEmpty(str2)) {
                // The avatar is set only when playerName is non-empty, by turning that string into
                // a URI.
                infoCardView2.avatarView.setImageUri(UriUtil.toUri(str2), InfoCardView.callerContext);
            }
        }
    }

    @Override
    public final void setToggleChecked(boolean z) {
        this.toggleSwitch.setChecked(z);
    }

    @Override
    public final void setToggleText(String str) {
        // Setting text also makes the toggle visible and recomputes the background, since the
        // toggle text counts toward it.
        this.toggleSwitch.setText(str);
        this.toggleSwitch.setVisibility(0);
        updateBackground();
    }

    @Override
    public final void showTitle(String str) {
        // Setting this flag first lets setComponentVisibility act on the views looked up below.
        // Before the first call those fields are null, which is why that helper checks them.
        this.hasTitle = true;
        this.titleView = (TextView) ViewFinder3.find((View) this, 2131366186);
        this.titleView.setText(str);
        this.titleView.setVisibility(0);
        this.statusView = (TextView) ViewFinder3.find((View) this, 2131366189);
        this.statusView.setText(getContext().getString(2131892662));
        this.statusView.setVisibility(0);
        ((TextView) ViewFinder3.find((View) this, 2131366190)).setText(getContext().getString(2131892662));
        this.componentView = (LithoView) ViewFinder3.find((View) this, 2131366188);
        LithoView lithoView = this.componentView;
        ComponentContext componentContext2 = this.componentContext;
        StartScreenListener startScreenListener = this.listener;
        // The listener is captured now, so setListener2 must run before showTitle for the play
        // button to receive it.
        InstantGamesStartScreenPlayButtonComponent component = new InstantGamesStartScreenPlayButtonComponent();
        // Key the new component under the context's current component, if any
        Component scope = componentContext2.rootComponent;
        if (scope != null) {
            ((Component) component).scopedComponentInfo = scope.scope;
        }
        component.listener = startScreenListener;
        lithoView.A0d(component);
        this.componentView.setVisibility(0);
    }

    @Override
    public final void setProgressMax(int i) {
        // Sets the maximum directly. LoadingIndicatorViewHolder.setProgress divides by it to get
        // the percentage, and a max of 0 shows 0%.
        this.loadingViewHolder.progressIndicator.max = i;
    }

    @Override
    public final void setDescription(String str) {
        this.descriptionView.setText(str);
        updateBackground();
    }

    @Override
    public final void loadImage(Uri uri) {
        this.loadingViewHolder.thumbnailView.setImageUri(uri, LoadingIndicatorViewHolder.callerContext);
    }

    @Override
    public final void completeProgress() {
        this.loadingViewHolder.completeProgress();
    }

    @Override
    public final void setLoadingVisible(boolean z, boolean z2) {
        // With animation, both the ring and the percent text fade through CardAnimator. Without
        // it, they switch at once between VISIBLE and INVISIBLE, which keeps their layout space.
        if (z2) {
            if (z) {
                ((CardAnimator) ServiceLocator.resolve(0, 49192, this.injectorScope)).fadeIn(this.loadingViewHolder.progressIndicator, null);
                ((CardAnimator) ServiceLocator.resolve(0, 49192, this.injectorScope)).fadeIn(this.loadingViewHolder.percentText, null);
                return;
            }
            ((CardAnimator) ServiceLocator.resolve(0, 49192, this.injectorScope)).fadeOut(this.loadingViewHolder.progressIndicator, null);
            ((CardAnimator) ServiceLocator.resolve(0, 49192, this.injectorScope)).fadeOut(this.loadingViewHolder.percentText, null);
            return;
        }
        this.loadingViewHolder.progressIndicator.setVisibility(z ? 0 : 4);
        this.loadingViewHolder.percentText.setVisibility(z ? 0 : 4);
    }

    @Override
    public final void setProgress(int i) {
        this.loadingViewHolder.setProgress(i);
    }

    @Override
    public final void setStatusText(String str) {
        this.loadingViewHolder.statusText.setText(str);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Re-measures the content layout only while the default content is shown, using the
        // smaller of the two incoming measure specs as the width spec. With both EXACTLY at 1080
        // by 1920 that is the 1080 width spec, and at 1920 by 1080 it is the height spec. Because
        // specs pack the mode above the size, differing modes are compared by mode first.
        if (this.currentView == this.defaultContentView) {
            this.contentLayout.measure(Math.min(i, i2), i2);
        }
    }

    @Override
    public final void reset() {
        // The previous view is remembered so it is hidden only when reset switches to a different
        // one.
        View view = this.currentView;
        View view2 = this.defaultContentView;
        if (this.linkInfo != null && ((GatekeeperStore2) ServiceLocator.resolve(0, 9875, ((ExperimentHolder) ServiceLocator.resolve(1, 33176, this.injectorScope)).provider)).isGateEnabled(286633232636239L)) {
            view2 = this.infoCard;
        }
        this.currentView = view2;
        // Clears the ring and the percent counter so the next progress animates up from zero.
        this.loadingViewHolder.resetProgress();
        if (view != this.currentView) {
            view.setVisibility(8);
        }
        this.currentView.setVisibility(0);
        // Hides the title block and returns to the content state, undoing setBottomPanelVisible.
        setComponentVisibility(this, 8);
        setLoadingState(this, Constants2.STATE_CONTENT);
    }

    public CardlessLoadingView(Context context) {
        this(context, null, 0);
    }

    public CardlessLoadingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CardlessLoadingView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.componentContext = new ComponentContext(context);
        // The scope must exist before any service is resolved, including the clocks handed to the
        // click listeners below.
        this.injectorScope = new ScopedProvider(4, ServiceLocator.get(getContext()));
        // The layout is inflated into this view, so every lookup below, and the holder's own
        // lookups, must come after it.
        inflate(getContext(), 2131558426, this);
        this.loadingViewHolder = new LoadingIndicatorViewHolder(this);
        this.descriptionView = (TextView) ViewFinder3.find((View) this, 2131366194);
        this.hasTitle = false;
        this.tosLinkView = (TextView) ViewFinder3.find((View) this, 2131366183);
        this.tosContainer = ViewFinder3.find((View) this, 2131366184);
        this.toggleSwitch = (CheckBox2) (Object) ViewFinder3.find((View) this, 2131366187);
        this.toggleSwitch.setOnCheckedChangeListener(new CardToggleListener(this));
        this.headerView = (TextView) ViewFinder3.find((View) this, 2131366192);
        this.headerView.setOnClickListener(new HeaderClickListener(this, (Clock2) ServiceLocator.resolve(2, 7, this.injectorScope)));
        this.contentLayout = (LinearLayout) ViewFinder3.find((View) this, 2131362924);
        this.defaultContentView = ViewFinder3.find((View) this, 2131366193);
        this.infoCard = (InfoCardView) (Object) ViewFinder3.find((View) this, 2131366191);
        InfoCardView infoCardView = this.infoCard;
        InfoCardClickListener infoCardClickListener = new InfoCardClickListener(this, (Clock2) ServiceLocator.resolve(2, 7, this.injectorScope));
        infoCardView.clickView.setOnClickListener(infoCardClickListener);
        // Starts on the default content. reset may later switch this to the info card.
        this.currentView = this.defaultContentView;
    }
}
