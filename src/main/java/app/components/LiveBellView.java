/*
 * A composite view holding a bell toggle view and a bell button that share one BellState. bind
 * loads an actor, builds a fresh BellState and wires both children to it, sets the button's first
 * icon and visibility, and applies default colors. showTooltip anchors a hint to the button,
 * capped by a count kept in shared preferences. updateColors tints both children from one color
 * token.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.prefs.shared.FbSharedPreferences;

public class LiveBellView extends ViewInterface {
    /**
     * Integer preference read by showTooltip with a default of 0 to cap how often the tooltip
     * appears.
     */
    public static final PrefKey bellTooltipShownPref = ((PrefKey) PrefsRoot.root.extend("live_gaming_video_bell_tooltip_shown"));
    public GraphQLActor actor;
    public BellButton bellButton;
    public BellState bellState;
    public ScopedProvider contextScope;
    public boolean liveEnabled;
    public boolean notificationsOn;
    public String sourceId;
    public boolean showAsMuted;
    public BellToggleView toggleView;

    public final void showTooltip() {
        int i = ((FbSharedPreferences) ServiceLocator.getService(0, 34166, this.contextScope)).B5X(bellTooltipShownPref, 0);
        // Shown only while the stored count is below 3. The count read here is passed to both the
        // click and dismiss listeners.
        if (i < 3) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext(), 2);
            alertDialogBuilder.setTitle(2131893860);
            alertDialogBuilder.setAnchorView(this.bellButton);
            alertDialogBuilder.setDuration(4000);
            alertDialogBuilder.setArrowStyle(Constants2.ALTERNATE);
            alertDialogBuilder.setOnClickListener(new TooltipClickListener(this, i));
            alertDialogBuilder.dismissListener = new TooltipDismissListener(this, i);
            alertDialogBuilder.show();
        }
    }

    /**
     * Rebinds everything for a new actor. The actor must be non-null, since its flags are read at
     * once. The flag z sets both showAsMuted and the button's liveMode.
     */
    public final void bind(GraphQLActor graphQLActor, String str, boolean z, String str2) {
        this.actor = null;
        this.sourceId = null;
        this.bellState = null;
        this.actor = graphQLActor;
        this.liveEnabled = graphQLActor.AL3();
        this.notificationsOn = this.actor.AL2();
        this.showAsMuted = z;
        this.sourceId = str;
        // A new BellState is built on every bind and handed to both children, replacing the one
        // from the previous actor.
        BellState bellState2 = new BellState(this);
        this.bellState = bellState2;
        BellToggleView bellToggleView = this.toggleView;
        bellToggleView.refreshPending = true;
        bellToggleView.actor = this.actor;
        bellToggleView.bellState = bellState2;
        bellToggleView.setBackgroundResource(2132213944);
        // The toggle view is drawn from the new state's live flag.
        BellToggleView.updateState(bellToggleView, bellToggleView.bellState.liveBell.liveEnabled);
        BellButton bellButton2 = this.bellButton;
        GraphQLActor graphQLActor2 = this.actor;
        BellState bellState3 = this.bellState;
        boolean z2 = this.liveEnabled;
        bellButton2.setOnClickListener(new BellButtonClickListener(bellButton2));
        bellButton2.bellState = bellState3;
        bellButton2.surface = str2;
        bellButton2.actor = graphQLActor2;
        bellButton2.liveMode = z;
        iconRefresh:
        {
            // Runs only on the first bind after construction, since pendingRefresh is cleared
            // below. It loads subscribed from the state. Then, based on subscription status, it
            // may set an icon and clear iconDirty so the later updateIcon leaves the icon alone.
            if (bellButton2.pendingRefresh) {
                bellButton2.subscribed = bellState3.liveBell.notificationsOn;
                // With the gate on, status A02 is checked first. If the gate is off or the status
                // does not match, A03 is tried.
                if (((FeatureGate) ServiceLocator.getService(2, 26816, bellButton2.contextScope)).isEnabledFor(z)) {
                    GraphQLActor currentActor = bellButton2.actor;
                    boolean matchesStatus = currentActor == null || currentActor.AKb() == GraphQLLiveVideoSubscriptionStatus.A02;
                    if (matchesStatus) {
                        ((BadgeView) bellButton2.icon).setImageResource(2131231689);
                        bellButton2.iconDirty = false;
                        break iconRefresh;
                    }
                }
                GraphQLActor currentActor = bellButton2.actor;
                boolean matchesStatus = currentActor == null || currentActor.AKb() == GraphQLLiveVideoSubscriptionStatus.A03;
                if (matchesStatus) {
                    ((BadgeView) bellButton2.icon).setImageResource(2132214405);
                    bellButton2.iconDirty = false;
                }
            }
        }
        bellButton2.pendingRefresh = false;
        bellButton2.setBackgroundResource(2132213944);
        // If no status matched, iconDirty is still set and this draws the icon for subscribed;
        // otherwise it copies subscribed into the new BellState. On later binds subscribed is not
        // reloaded, so the button's earlier value is what gets copied.
        BellButton.updateIcon(bellButton2, bellButton2.subscribed);
        // Visibility uses the actor's live flag read at the top of bind.
        bellButton2.updateVisibility(z2);
        updateColors(Constants2.DEFAULT);
    }

    public final void updateColors(Integer num) {
        ColorToken colorToken;
        BellToggleView bellToggleView = this.toggleView;
        // num is unboxed for the comparison, so a null argument throws. The value 1 selects ACCENT
        // and any other value selects PRIMARY.
        if (num != 1) {
            colorToken = ColorToken.PRIMARY;
        } else {
            colorToken = ColorToken.ACCENT;
        }
        bellToggleView.icon.setIconColor(ColorResolver3.resolve(bellToggleView.getContext(), colorToken));
        bellToggleView.label.setTextColor(ColorResolver3.resolve(bellToggleView.getContext(), colorToken));
        BellButton bellButton2 = this.bellButton;
        bellButton2.icon.setIconColor(ColorResolver3.resolve(bellButton2.getContext(), colorToken));
    }

    public LiveBellView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LiveBellView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveBellView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.contextScope = new ScopedProvider(3, serviceLocator);
        // The children are looked up once here; bind and updateColors rely on both being found.
        inflateLayout(2132410553);
        this.toggleView = (BellToggleView) ViewFinder3.find(this, 2131363362);
        this.bellButton = (BellButton) ViewFinder3.find(this, 2131363363);
    }
}
