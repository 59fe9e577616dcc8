/*
 * A start-screen view that shows either a Litho bottom panel or a loading indicator.
 * updateBottomPanel rebuilds it from the current GameInformation, the progress, the play-enabled
 * flag and the loadingDone flag. The host calls setProgress, setPlayEnabled, setLoaded, refresh
 * and resetToComplete, each of which may rebuild the panel. The click listeners and panel
 * reference are created once per view and passed into every new panel. They read listener and
 * tosUrl from this view at click time, so those fields must be current before a click.
 */
package app.components;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.litho.LithoView;
import com.facebook.quicksilver.model.GameInformation;
import com.google.common.base.Strings;

public class GameStartScreenView extends RelativeLayout implements StartScreenView {
    private LithoView bottomPanel;
    private final ComponentContext componentContext;
    public ScopedProvider componentScope;
    /**
     * Set by setLoaded and cleared only by reset. While true, isReadyForPanel is false, so the
     * full panel is not built.
     */
    private boolean loadingDone;
    public LoadingIndicatorViewHolder loadingViewHolder;
    public StartScreenListener listener;
    private final View.OnClickListener tosClickListener = new PanelTosClickListener(this);
    private final View.OnClickListener playClickListener = new PanelPlayClickListener(this);
    private final BottomPanelRef bottomPanelRef = new BottomPanelRef(this);
    /**
     * Kept within 0 to 100. It only rises through setProgress; reset and resetToComplete set it to
     * 0 and 100.
     */
    private int progress;
    private boolean playEnabled;
    /**
     * Rewritten each time the full panel is built, including to null or empty. It is read by
     * PanelTosClickListener on click.
     */
    public String tosUrl;

    /**
     * The loading root starts hidden until the first updateBottomPanel picks what to show. reset
     * seeds the flags but builds nothing.
     */
    private void initViews() {
        this.componentScope = new ScopedProvider(4, ServiceLocator.get(getContext()));
        View.inflate(getContext(), 2132345640, this);
        this.bottomPanel = (LithoView) ViewFinder3.find(this, 2131369432);
        this.loadingViewHolder = new LoadingIndicatorViewHolder(this);
        this.loadingViewHolder.rootView.setVisibility(View.GONE);
        reset();
    }

    /**
     * Without game information nothing changes. When ready, the full panel is built. Otherwise,
     * with the gate on, the native indicator is advanced and no component is built; with the gate
     * off, a ProgressPanelComponent is built. For example, progress 45 gives a fraction of 0.45
     * and the text formatted with 45.
     */
    private void updateBottomPanel() {
        GameInformation gameInformation = ((GameContext2) ServiceLocator.resolve(0, 49160, this.componentScope)).gameInformation;
        if (gameInformation != null) {
            Component component = null;
            if (isReadyForPanel()) {
                String url = this.tosUrl = gameInformation.tosUrl;
                ComponentContext context = this.componentContext;
                String title = gameInformation.title;
                String policyText;
                // With no terms URL the policy text is blanked, so the panel shows no link text. A
                // null policy text is also turned into "".
                if (Strings.isNullOrEmpty(url)) {
                    policyText = "";
                } else {
                    policyText = gameInformation.policyText;
                }
                boolean enabled = this.playEnabled;
                String subtitle = gameInformation.subtitle;
                String supportText = getContext().getString(gameInformation.A01);
                BottomPanelComponent panel = new BottomPanelComponent(context.androidContext);
                component = panel;
                // Key the new component under the context's current component, if any
                Component scope = context.rootComponent;
                if (scope != null) {
                    panel.scopedComponentInfo = scope.scope;
                }
                panel.title = title;
                panel.policyText = policyText == null ? "" : policyText;
                panel.playEnabled = enabled;
                panel.subtitle = subtitle;
                panel.supportText = supportText;
                panel.playClickListener = this.playClickListener;
                panel.panelRef = this.bottomPanelRef;
                panel.tosClickListener = this.tosClickListener;
            } else if (((GatekeeperStore2) ServiceLocator.resolve(0, 9875, ((ExperimentHolder) ServiceLocator.resolve(2, 33176, this.componentScope)).provider)).isGateEnabled(286826511407727L)) {
                this.loadingViewHolder.setProgress(this.progress);
                // At exactly 100 the indicator is forced to full, cancelling any animation still
                // running.
                if (this.progress == 100) {
                    this.loadingViewHolder.completeProgress();
                }
            } else {
                ComponentContext context = this.componentContext;
                String imageUrl = gameInformation.imageUrl;
                float fraction = this.progress / 100.0f;
                String progressText = getContext().getString(2131891069, Integer.valueOf(this.progress));
                String statusText = gameInformation.statusText;
                ProgressPanelComponent progressPanel = new ProgressPanelComponent(context.androidContext);
                component = progressPanel;
                Component scope = context.rootComponent;
                if (scope != null) {
                    progressPanel.scopedComponentInfo = scope.scope;
                }
                progressPanel.imageUrl = imageUrl;
                progressPanel.progress = fraction;
                progressPanel.progressText = progressText;
                progressPanel.statusText = statusText;
            }
            // The component is null only in the gated branch, which shows the native indicator
            // instead of the LithoView.
            if (component == null) {
                this.bottomPanel.setVisibility(View.GONE);
                this.loadingViewHolder.rootView.setVisibility(View.VISIBLE);
                return;
            }
            this.bottomPanel.A0d(component);
            this.bottomPanel.setVisibility(View.VISIBLE);
            this.loadingViewHolder.rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public final View getView() {
        return this;
    }

    private boolean isReadyForPanel() {
        GameInformation gameInformation = ((GameContext2) ServiceLocator.resolve(0, 49160, this.componentScope)).gameInformation;
        // Needs game information with a non-empty A09 list, and loadingDone still false.
        return gameInformation != null && ListUtils.isNotEmpty(gameInformation.A09) && !this.loadingDone;
    }

    @Override
    public final void onDismiss() {
    }

    /**
     * Progress arrives through setProgress. This callback, onDismiss and setLoadingVisible do
     * nothing here.
     */
    @Override
    public final void onProgressChanged(int progress) {
    }

    @Override
    public final void resetToComplete() {
        // Progress jumps to 100 even if it was higher or lower. The view is rebuilt only when not
        // ready, since the full panel shows no progress.
        this.progress = 100;
        if (!isReadyForPanel()) {
            updateBottomPanel();
        }
    }

    @Override
    public final void setListener(StartScreenListener startScreenListener) {
        this.listener = startScreenListener;
    }

    @Override
    public final void setLoadingVisible(boolean visible, boolean animate) {
    }

    @Override
    public final void setLoaded(boolean loaded) {
        // The argument is ignored; any call marks loading as done.
        this.loadingDone = true;
        updateBottomPanel();
    }

    @Override
    public final void refresh() {
        // With the gate on, the native indicator is reset and restyled, and its max is set to 100
        // so raw progress equals the percentage. Text sizes use unit 0, which is pixels. The panel
        // is rebuilt either way.
        if (((GatekeeperStore2) ServiceLocator.resolve(0, 9875, ((ExperimentHolder) ServiceLocator.resolve(2, 33176, this.componentScope)).provider)).isGateEnabled(286826511407727L)) {
            GameInformation gameInformation = ((GameContext2) ServiceLocator.resolve(0, 49160, this.componentScope)).gameInformation;
            if (gameInformation != null) {
                this.loadingViewHolder.resetProgress();
                String imageUrl = gameInformation.imageUrl;
                if (!Strings.isNullOrEmpty(imageUrl)) {
                    this.loadingViewHolder.thumbnailView.setImageUri(Uri.parse(imageUrl), LoadingIndicatorViewHolder.callerContext);
                }
                this.loadingViewHolder.statusText.setText(gameInformation.statusText);
                this.loadingViewHolder.progressIndicator.max = 100;
                this.loadingViewHolder.percentText.setTextColor(ColorResolver.resolve(getContext(), 2131100370));
                this.loadingViewHolder.percentText.setTextSize(0, getResources().getDimension(2132148476));
                this.loadingViewHolder.statusText.setTextColor(ColorResolver.resolve(getContext(), 2131100382));
                this.loadingViewHolder.statusText.setTextSize(0, getResources().getDimension(2132148478));
            }
        }
        updateBottomPanel();
    }

    @Override
    public final void setPlayEnabled(boolean enabled) {
        this.playEnabled = enabled;
        updateBottomPanel();
    }

    @Override
    public final void setProgress(int progress) {
        // Values not above the current progress are ignored, and larger ones are capped, so 150
        // becomes 100. No rebuild happens while the full panel is due, because it shows no
        // progress.
        if (progress > this.progress) {
            this.progress = Math.min(Math.max(progress, 0), 100);
            if (!isReadyForPanel()) {
                updateBottomPanel();
            }
        }
    }

    @Override
    public final void reset() {
        // Nothing is rebuilt here; the next call that runs updateBottomPanel picks up these
        // values.
        this.progress = 0;
        this.loadingDone = false;
        this.playEnabled = true;
    }

    public GameStartScreenView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.componentContext = new ComponentContext(context);
        initViews();
    }

    public GameStartScreenView(Context context) {
        this(context, null);
    }

    public GameStartScreenView(ComponentContext componentContext, AttributeSet attributeSet) {
        // componentContext is final, so it is assigned before initViews in every constructor.
        super(componentContext.androidContext, attributeSet);
        this.componentContext = componentContext;
        initViews();
    }

    public GameStartScreenView(ComponentContext componentContext) {
        this(componentContext, null);
    }
}
