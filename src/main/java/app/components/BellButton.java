package app.components;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.graphql.model.GraphQLActor;

/**
 * Bell icon button bound by LiveBellView. subscribed mirrors the drawn icon, and iconDirty marks
 * that the icon must be redrawn.
 */
public class BellButton extends ViewInterface {
    public GraphQLActor actor;
    public BellState bellState;
    public ClickableIconView icon;
    public boolean iconDirty;
    public boolean liveMode;
    public boolean pendingRefresh;
    public String surface;
    public boolean subscribed;
    public ScopedProvider contextScope;

    /**
     * Without an actor, the icon resets. When dirty, the icon is drawn for z, z is stored into
     * subscribed and the flag is cleared. When clean, subscribed is written back into
     * bellState.liveBell.notificationsOn, so bellState must be set.
     */
    public static void updateIcon(BellButton bellButton, boolean z) {
        int i;
        if (bellButton.actor == null) {
            ((BadgeView) bellButton.icon).setImageResource(2132214405);
        } else if (bellButton.iconDirty) {
            if (((FeatureGate) ServiceLocator.getService(2, 26816, bellButton.contextScope)).isEnabledFor(bellButton.liveMode)) {
                BadgeView badgeView = (BadgeView) bellButton.icon;
                // The subscribed icon is the same whether or not the gate is on. Only the
                // unsubscribed icon differs.
                if (z) {
                    i = 2131231687;
                } else {
                    i = 2132214405;
                }
                badgeView.setImageResource(i);
            } else {
                BadgeView badgeView2 = (BadgeView) bellButton.icon;
                if (z) {
                    i = 2131231687;
                } else {
                    i = 2131231689;
                }
                badgeView2.setImageResource(i);
            }
            bellButton.subscribed = z;
            bellButton.iconDirty = false;
        } else {
            bellButton.bellState.liveBell.notificationsOn = bellButton.subscribed;
        }
    }

    /**
     * Does nothing beyond marking the icon dirty unless the actor and its AKv() are non-null. On
     * the matching surface, local state flips at once. Elsewhere, a SubscriptionManager callback
     * is registered and subscribed changes only through updateIcon.
     */
    public final void toggleNotifications() {
        // Forces updateIcon into its redraw branch, which also stores the passed value into
        // subscribed.
        this.iconDirty = true;
        if (StringConstants4.$const$string(43).equals(this.surface)) {
            GraphQLActor graphQLActor = this.actor;
            if (graphQLActor != null && graphQLActor.AKv() != null) {
                if (this.bellState.liveBell.notificationsOn) {
                    if (((FeatureGate) ServiceLocator.getService(2, 26816, this.contextScope)).isEnabledFor(this.liveMode)) {
                        BellLogger bellLogger = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                        String AKv = this.actor.AKv();
                        String str = this.surface;
                        // A null surface is logged as "UNKNOWN".
                        if (str == null) {
                            str = "UNKNOWN";
                        }
                        bellLogger.logLiveUnsubscribe(AKv, str);
                    } else {
                        BellLogger bellLogger2 = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                        String AKv2 = this.actor.AKv();
                        String str2 = this.surface;
                        if (str2 == null) {
                            str2 = "UNKNOWN";
                        }
                        bellLogger2.logUnsubscribe(AKv2, str2);
                    }
                    this.subscribed = false;
                    this.bellState.liveBell.notificationsOn = false;
                } else {
                    // Subscribing turns live notifications on only when they are off and the gate
                    // is enabled for liveMode.
                    if (!this.bellState.liveBell.liveEnabled && ((FeatureGate) ServiceLocator.getService(2, 26816, this.contextScope)).isEnabledFor(this.liveMode)) {
                        this.bellState.setEnabled(true);
                    }
                    BellLogger bellLogger3 = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                    String AKv3 = this.actor.AKv();
                    String str3 = this.surface;
                    if (str3 == null) {
                        str3 = "UNKNOWN";
                    }
                    bellLogger3.logSubscribe(AKv3, str3);
                    this.subscribed = true;
                    this.bellState.liveBell.notificationsOn = true;
                }
                updateIcon(this, this.subscribed);
            }
        } else {
            GraphQLActor graphQLActor2 = this.actor;
            if (graphQLActor2 != null && graphQLActor2.AKv() != null) {
                if (this.subscribed) {
                    if (((FeatureGate) ServiceLocator.getService(2, 26816, this.contextScope)).isEnabledFor(this.liveMode)) {
                        BellLogger bellLogger4 = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                        String AKv4 = this.actor.AKv();
                        String str4 = this.surface;
                        if (str4 == null) {
                            str4 = "UNKNOWN";
                        }
                        bellLogger4.logLiveUnsubscribe(AKv4, str4);
                        ((SubscriptionManager) ServiceLocator.getService(3, 17594, this.contextScope)).register(new SubscribeSuccessCallback(this));
                    } else {
                        BellLogger bellLogger5 = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                        String AKv5 = this.actor.AKv();
                        String str5 = this.surface;
                        if (str5 == null) {
                            str5 = "UNKNOWN";
                        }
                        bellLogger5.logUnsubscribe(AKv5, str5);
                        ((SubscriptionManager) ServiceLocator.getService(3, 17594, this.contextScope)).register(new UnsubscribeCallback(this));
                    }
                    this.bellState.liveBell.notificationsOn = false;
                } else {
                    if (!this.bellState.liveBell.liveEnabled && ((FeatureGate) ServiceLocator.getService(2, 26816, this.contextScope)).isEnabledFor(this.liveMode)) {
                        this.bellState.setEnabled(true);
                    }
                    BellLogger bellLogger6 = (BellLogger) ServiceLocator.getService(0, 49315, this.contextScope);
                    String AKv6 = this.actor.AKv();
                    String str6 = this.surface;
                    if (str6 == null) {
                        str6 = "UNKNOWN";
                    }
                    bellLogger6.logSubscribe(AKv6, str6);
                    this.bellState.liveBell.notificationsOn = true;
                    ((SubscriptionManager) ServiceLocator.getService(3, 17594, this.contextScope)).register(new SubscribeCallback(this));
                }
                // subscribed is untouched on this path, so this draws and stores the requested
                // state.
                updateIcon(this, !this.subscribed);
            }
        }
    }

    public final void updateVisibility(boolean z) {
        boolean z2 = false;
        // With the gate on, the button hides only when there is no actor. With the gate off, it
        // also hides when z is false. 8 and 0 are View.GONE and View.VISIBLE.
        if (!((FeatureGate) ServiceLocator.getService(2, 26816, this.contextScope)).isEnabledFor(this.liveMode) ? this.actor == null || !z : this.actor == null) {
            z2 = true;
        }
        setVisibility(z2 ? 8 : 0);
    }

    public BellButton(Context context) {
        this(context, (AttributeSet) null);
    }

    public BellButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BellButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.contextScope = new ScopedProvider(4, serviceLocator);
        inflateLayout(2132345238);
        this.icon = (ClickableIconView) ViewFinder3.find(this, 2131365044);
        // Both flags start true, so the first bind picks the initial icon and updateIcon redraws
        // it.
        this.iconDirty = true;
        this.pendingRefresh = true;
    }
}
