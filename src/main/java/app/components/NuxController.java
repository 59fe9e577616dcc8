/*
 * Turns a fetched model into a NuxConfig and shows it through a NuxDialogController, choosing the
 * action listener registered for the config's action type. Callers must register listeners and set
 * dialog, and optionally bannerListener, before calling bindNuxModel, because it does nothing
 * while the listener map or dialog is null. reset cancels any pending fetch and drops all of that
 * state, so listeners must be registered again afterwards. Each bind creates a fresh NuxDialog
 * from services in contextProvider and replaces the one the controller held.
 */
package app.components;

import android.content.Context;
import android.os.Build;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumMap;

/**
 * Keeps the registered NUX action listeners and shows the NUX dialog built from a fetched model.
 */
@ContextScoped
public final class NuxController {

    public String pendingTag;
    /**
     * reset cancels this without interrupting a task that is already running, then clears it.
     */
    public ListenableFuture pendingFetchFuture;

    public NuxBannerListener bannerListener;
    public NuxDialogController dialog;

    /**
     * Created lazily by the first accepted registration; until then it is null and bindNuxModel
     * returns early.
     */
    private EnumMap<GraphQLLiveVideoGodzillaNuxActionType, NuxActionListener> actionListeners;

    /**
     * Builds the NUX config from the model and shows the dialog while the host activity is alive.
     */
    public static void bindNuxModel(NuxController controller, GSTModelShape1S0000000 model) {
        // Any missing link in the model chain below ends the method quietly, with no dialog shown
        // and no state changed.
        if (controller.actionListeners != null && controller.dialog != null && model != null) {
            GSTModelShape1S0000000 node = (GSTModelShape1S0000000) model.A5N(1739723880,GSTModelShape1S0000000.class,-760197826);
            if (node == null) {
                return;
            }
            ImmutableList<GSTModelShape1S0000000> nuxList = node.A5Q(96356950, GSTModelShape1S0000000.class, -803764562);
            if (nuxList == null || nuxList.isEmpty()) {
                return;
            }
            // Only the first entry of the list is used; later entries are ignored.
            GSTModelShape1S0000000 nux = ((GSTModelShape1S0000000) nuxList.get(0));
            if (nux == null) {
                return;
            }
            GSTModelShape1S0000000 config = (GSTModelShape1S0000000) nux.A5N(3386882,GSTModelShape1S0000000.class,84067206);
            if (config == null) {
                return;
            }
            GSTModelShape1S0000000 displayTarget = (GSTModelShape1S0000000) config.A5N(100313435,GSTModelShape1S0000000.class,162238767);
            if (displayTarget == null) {
                return;
            }
            String targetId = displayTarget.AA9(559);
            if (targetId == null) {
                return;
            }
            int priority = displayTarget.A5X(163);
            // This single offset feeds offsetY only, and offsetX keeps its default of 0.
            int offset = displayTarget.A5X(56);
            String url = config.AA9(536);
            String primary = config.AA9(55);
            String button = config.A5U(1671672458);
            String secondary = config.AA9(127);
            // Missing enum fields fall back to A06 and UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Since
            // registerActionListener never stores A06, a config with A06 always gets the no-op
            // listener.
            GraphQLLiveVideoGodzillaNuxActionType actionType = (GraphQLLiveVideoGodzillaNuxActionType) config.A5S(1583758243, GraphQLLiveVideoGodzillaNuxActionType.A06);
            GraphQLLiveVideoGodzillaNuxType nuxType = (GraphQLLiveVideoGodzillaNuxType) config.A5S(-1573834968, GraphQLLiveVideoGodzillaNuxType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            NuxConfigBuilder builder = new NuxConfigBuilder();
            builder.targetId = targetId;
            builder.priority = priority;
            builder.offsetY = offset;
            builder.imageUrl = url;
            builder.primaryText = primary;
            builder.buttonText = button;
            builder.secondaryText = secondary;
            builder.actionType = actionType;
            // The link URL is read from the outer model, not from config.
            builder.linkUrl = model.AA9(242);
            builder.nuxType = nuxType;
            NuxConfig nuxConfig = new NuxConfig(builder);
            NuxActionListener actionListener = (NuxActionListener) controller.actionListeners.get(actionType);
            // The fallback means the dialog controller always receives a non-null listener, even
            // for action types nobody registered.
            if (actionListener == null) {
                actionListener = new NuxNoOpActionListener();
            }
            ScopedProvider provider = controller.contextProvider;
            NuxDialog createdDialog = new NuxDialog((Context) ServiceLocator.getService(0, 41298, provider), (NuxDialogDependency) ServiceLocator.getService(3, 17426, provider));
            NuxDialogController dialogController = controller.dialog;
            // An existing dialog is reported and then overwritten anyway, so binding twice
            // replaces the previous dialog.
            if (dialogController.nuxDialog != null) {
                AppLog.report(StringConstants.getConstString(308), StringConstants.getConstString(423));
            }
            dialogController.nuxDialog = createdDialog;
            controller.dialog.setConfig(nuxConfig);
            controller.dialog.setActionListener(actionListener);
            NuxBannerListener bannerListener = controller.bannerListener;
            final NuxDialog nuxDialog = dialogController.nuxDialog;
            // The banner listener is copied only when one was set; otherwise the new dialog keeps
            // its own value.
            if (nuxDialog != null && bannerListener != null) {
                nuxDialog.bannerListener = bannerListener;
            }
            FbFragmentActivity activity = (FbFragmentActivity) ContextUtil.unwrap((Context) ServiceLocator.getService(0, 41298, controller.contextProvider), FbFragmentActivity.class);
            // Showing is skipped when the context does not unwrap to a live FbFragmentActivity.
            // isDestroyed exists only from API 17, so older devices check isFinishing alone. The
            // config and listener stay set on the dialog controller either way.
            if (!(activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()))) {
                controller.dialog.show();
            }
        }
    }

    public ScopedProvider contextProvider;

    public NuxController(InjectorLike injector) {
    	contextProvider = new ScopedProvider(4, injector);
    }

    public final void reset() {
        if (pendingFetchFuture != null) {
            pendingFetchFuture.cancel(false);
        }

        bannerListener = null;
        dialog = null;
        pendingTag = null;
        pendingFetchFuture = null;
        actionListeners = null;
    }

    /**
     * Registers a NuxActionListener for the given action type; the default action type A06 and null listeners are ignored
     */
    public final void registerActionListener(GraphQLLiveVideoGodzillaNuxActionType actionType, NuxActionListener listener) {
    	// Registering the same type again replaces the earlier listener, since EnumMap keeps one
    	// value per key.
    	if (actionType != GraphQLLiveVideoGodzillaNuxActionType.A06 && listener != null) {
            if (actionListeners == null) {
                actionListeners = new EnumMap<>(GraphQLLiveVideoGodzillaNuxActionType.class);
            }

            actionListeners.put(actionType, listener);
        }
    }

    public static ScopeHolder sharedInjector;
}
