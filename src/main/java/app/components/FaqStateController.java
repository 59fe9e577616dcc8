/*
 * Switches which of three FAQ views is visible from an Integer state, and shows an error toast
 * when ERROR is involved. FaqFragment assigns the views and first state as public fields, then
 * calls applyVisibility; later changes go through setState.
 */
package app.components;

import android.content.Context;
import android.view.View;

/**
 * Manages states for the FAQ UX
 */
public final class FaqStateController {
    private final Context context;
    public View composerBlock;

    public View nullStateView;
    public Integer state;
    private final EventBus3 toaster;
    public View upsellView;

    public FaqStateController(final InjectorContext injector) {
        super();
        this.context = ContextProvider.getContext(injector);
        this.toaster = EventBus3.getInstance(injector);
    }

    public static void applyVisibility(final FaqStateController controller) {
        // All three are hidden first (8 is View.GONE, 0 is View.VISIBLE); state 1 then shows the
        // composer block, 2 the upsell view, 0 the null-state view, and any other value leaves all
        // hidden.
        controller.composerBlock.setVisibility(8);
        controller.nullStateView.setVisibility(8);
        controller.upsellView.setVisibility(8);
        switch (controller.state) {
            case 1: {
                controller.composerBlock.setVisibility(0);
                break;
            }
            case 2: {
                controller.upsellView.setVisibility(0);
                break;
            }
            case 0: {
                controller.nullStateView.setVisibility(0);
                break;
            }
        }
    }

    public final void setState(final Integer state) {
        // Once either side is ERROR, every call only toasts and returns, so the state never leaves
        // ERROR.
        if (state == ViewStates.ERROR || this.state == ViewStates.ERROR) {
            this.toaster.show(new ToastMessage(this.context.getResources().getString(2131890351)));
            return;
        }
        this.state = state;
        applyVisibility(this);
    }
}
