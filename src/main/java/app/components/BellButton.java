/*
 * Flips notification subscription for the bound actor and keeps the bell icon in step with it.
 * LiveBellView.bind fills actor, bellState, surface and liveMode, installs a click listener, then
 * calls updateIcon and updateVisibility. toggleNotifications logs the change through BellLogger
 * and updates bellState.liveBell.notificationsOn; except on one surface matched by string, it also
 * registers a callback with SubscriptionManager. The iconDirty flag links the two methods:
 * toggleNotifications sets it so the following updateIcon redraws, and updateIcon clears it. A
 * FeatureGate checked against liveMode chooses between log calls and icon resources throughout.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.graphql.model.GraphQLActor;

public class BellButton extends ViewInterface {
    public GraphQLActor actor;
    public BellState bellState;
    public ClickableIconView icon;
    /**
     * Set when the next updateIcon call must redraw. It is true after construction and at the
     * start of every toggleNotifications call, and cleared once updateIcon draws.
     */
    public boolean iconDirty;
    public boolean liveMode;
    /**
     * True until the first LiveBellView.bind, which is the only bind that reloads subscribed from
     * bellState and may pick an icon from the actor's subscription status.
     */
    public boolean pendingRefresh;
    /**
     * Chooses the toggle path and is the surface passed to the logger, with "UNKNOWN" logged in
     * its place when null.
     */
    public String surface;
    /**
     * State the icon currently shows. updateIcon stores into it when dirty and copies it into
     * bellState when clean.
     */
    public boolean subscribed;
    /**
     * Built in the constructor and passed to every ServiceLocator.getService lookup in this class.
     */
    public ScopedProvider contextScope;

    /**
     * Without an actor, the icon resets. When dirty, the icon is drawn for showSubscribed, which is
     * stored into subscribed, and the flag is cleared. When clean, subscribed is written back into
     * bellState.liveBell.notificationsOn, so bellState must be set.
     */
    public static void updateIcon(BellButton bellButton, boolean showSubscribed) {
        int iconId;
        if (bellButton.actor == null) {
            ((BadgeView) bellButton.icon).setImageResource(2132214405);
        } else if (bellButton.iconDirty) {
            // With the gate on, the unsubscribed icon is the same one used for a missing actor;
            // with it off, a separate unsubscribed icon is used. The subscribed icon is the same
            // either way.
            if (((FeatureGate) ServiceLocator.getService(2, 26816, bellButton.contextScope)).isEnabledFor(bellButton.liveMode)) {
                BadgeView badgeView = (BadgeView) bellButton.icon;
                if (showSubscribed) {
                    iconId = 2131231687;
                } else {
                    iconId = 2132214405;
                }
                badgeView.setImageResource(iconId);
            } else {
                BadgeView badgeView2 = (BadgeView) bellButton.icon;
                if (showSubscribed) {
                    iconId = 2131231687;
                } else {
                    iconId = 2131231689;
                }
                badgeView2.setImageResource(iconId);
            }
            bellButton.subscribed = showSubscribed;
            bellButton.iconDirty = false;
        } else {
            bellButton.bellState.liveBell.notificationsOn = bellButton.subscribed;
        }
    }

    /**
     * Does nothing beyond marking the icon dirty when there is no actor or its id is null.
     * Otherwise bellState must be set, since every path reads or writes it.
     */
    public final void toggleNotifications() {
        // Set first so the closing updateIcon redraws instead of copying subscribed back into
        // bellState. When the actor check fails it stays set for the next call.
        this.iconDirty = true;
        // A null surface never equals the constant, so it takes the second path. On the matched
        // surface the current state is read from bellState and subscribed is changed directly,
        // with no SubscriptionManager call.
        if (StringConstants4.$const$string(43).equals(this.surface)) {
            if (this.actor != null && this.actor.AKv() != null) {
                if (this.bellState.liveBell.notificationsOn) {
                    if (((FeatureGate) ServiceLocator.getService(2, 26816, this.contextScope)).isEnabledFor(this.liveMode)) {
                        BellLogger bellLogger = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                        String actorId = this.actor.AKv();
                        String loggedSurface = this.surface;
                        // The logger receives "UNKNOWN" rather than null; the same fallback
                        // repeats in every branch.
                        if (loggedSurface == null) {
                            loggedSurface = "UNKNOWN";
                        }
                        bellLogger.logLiveUnsubscribe(actorId, loggedSurface);
                    } else {
                        BellLogger bellLogger = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                        String actorId = this.actor.AKv();
                        String loggedSurface = this.surface;
                        if (loggedSurface == null) {
                            loggedSurface = "UNKNOWN";
                        }
                        bellLogger.logUnsubscribe(actorId, loggedSurface);
                    }
                    this.subscribed = false;
                    this.bellState.liveBell.notificationsOn = false;
                } else {
                    // With the gate on, live is switched on in bellState if it is off before the
                    // subscribe is logged.
                    if (!this.bellState.liveBell.liveEnabled && ((FeatureGate) ServiceLocator.getService(2, 26816, this.contextScope)).isEnabledFor(this.liveMode)) {
                        this.bellState.setEnabled(true);
                    }
                    BellLogger bellLogger = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                    String actorId = this.actor.AKv();
                    String loggedSurface = this.surface;
                    if (loggedSurface == null) {
                        loggedSurface = "UNKNOWN";
                    }
                    bellLogger.logSubscribe(actorId, loggedSurface);
                    this.subscribed = true;
                    this.bellState.liveBell.notificationsOn = true;
                }
                // subscribed already holds the new value here, so updateIcon redraws for it and
                // leaves it unchanged.
                updateIcon(this, this.subscribed);
            }
        } else {
            if (this.actor != null && this.actor.AKv() != null) {
                // This path decides from the button's own subscribed flag rather than from
                // bellState, and leaves subscribed for updateIcon to flip.
                if (this.subscribed) {
                    if (((FeatureGate) ServiceLocator.getService(2, 26816, this.contextScope)).isEnabledFor(this.liveMode)) {
                        BellLogger bellLogger = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                        String actorId = this.actor.AKv();
                        String loggedSurface = this.surface;
                        if (loggedSurface == null) {
                            loggedSurface = "UNKNOWN";
                        }
                        bellLogger.logLiveUnsubscribe(actorId, loggedSurface);
                        ((SubscriptionManager) ServiceLocator.getService(3, 17594, this.contextScope)).register(new SubscribeSuccessCallback(this));
                    } else {
                        BellLogger bellLogger = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                        String actorId = this.actor.AKv();
                        String loggedSurface = this.surface;
                        if (loggedSurface == null) {
                            loggedSurface = "UNKNOWN";
                        }
                        bellLogger.logUnsubscribe(actorId, loggedSurface);
                        ((SubscriptionManager) ServiceLocator.getService(3, 17594, this.contextScope)).register(new UnsubscribeCallback(this));
                    }
                    // Only the state object is cleared here; subscribed still reads true until
                    // updateIcon below.
                    this.bellState.liveBell.notificationsOn = false;
                } else {
                    if (!this.bellState.liveBell.liveEnabled && ((FeatureGate) ServiceLocator.getService(2, 26816, this.contextScope)).isEnabledFor(this.liveMode)) {
                        this.bellState.setEnabled(true);
                    }
                    BellLogger bellLogger = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                    String actorId = this.actor.AKv();
                    String loggedSurface = this.surface;
                    if (loggedSurface == null) {
                        loggedSurface = "UNKNOWN";
                    }
                    bellLogger.logSubscribe(actorId, loggedSurface);
                    this.bellState.liveBell.notificationsOn = true;
                    ((SubscriptionManager) ServiceLocator.getService(3, 17594, this.contextScope)).register(new SubscribeCallback(this));
                }
                // Passing the negated flag makes updateIcon, with iconDirty set, store the new
                // value: true becomes false after an unsubscribe, and false becomes true after a
                // subscribe.
                updateIcon(this, !this.subscribed);
            }
        }
    }

    public final void updateVisibility(boolean liveEnabled) {
        boolean hidden = false;
        // With the gate on, the button hides only when there is no actor. With the gate off, it
        // also hides when liveEnabled is false.
        if (!((FeatureGate) ServiceLocator.getService(2, 26816, this.contextScope)).isEnabledFor(this.liveMode) ? this.actor == null || !liveEnabled : this.actor == null) {
            hidden = true;
        }
        // GONE removes the button from layout instead of leaving blank space.
        setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Code-created instances chain down to the three-argument constructor with no attributes and
     * style 0.
     */
    public BellButton(Context context) {
        this(context, (AttributeSet) null);
    }

    public BellButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BellButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // The scope wraps the locator for this view's context; every service lookup in the class
        // goes through it.
        this.contextScope = new ScopedProvider(4, serviceLocator);
        inflateLayout(2132345238);
        this.icon = (ClickableIconView) ViewFinder3.find(this, 2131365044);
        // Both flags start true: the first bind then reloads subscribed from state, and unless
        // bind sets an icon itself, the first updateIcon redraws.
        this.iconDirty = true;
        this.pendingRefresh = true;
    }
}
