/*
 * Shows a TitleBarButtonModel in a title bar. It makes the fragment's TitleBarController visible
 * and can set its title. When the model asks to be shown, it builds a primary button from the
 * model's icon and title and routes clicks back to the model. applyActionBar does the same for a
 * TitleBarView's action button. One shared instance comes from getInstance.
 */
package app.components;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

import javax.inject.Singleton;

@Singleton
public final class TitleBarHelper {
    /**
     * volatile lets the unlocked null check see a fully built instance.
     */
    private static volatile TitleBarHelper instance;

    public static final TitleBarHelper getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (TitleBarHelper.class) {
                // A null guard skips creation, so the current value, possibly null, is returned.
                ScopeGuard guard = ScopeGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new TitleBarHelper();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final void applyTitleBar(LifecycleFragment lifecycleFragment, TitleBarButtonModel titleBarButtonModel) {
        TitleBarController titleBarController = (TitleBarController) lifecycleFragment.getService(TitleBarController.class);
        // Without a controller the fragment is left as it is.
        if (titleBarController != null) {
            titleBarController.setTitleBarVisible(true);
            // The bar is made visible even when no button is added.
            if (titleBarButtonModel != null && titleBarButtonModel.shouldShow()) {
                TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
                builder.icon = titleBarButtonModel.getIcon();
                builder.title = titleBarButtonModel.getTitle();
                titleBarController.setPrimaryButton(builder.build());
                titleBarController.setOnPrimaryButtonClickListener(new TitleBarClickListener2(titleBarButtonModel));
            }
        }
    }

    public final void applyTitleBarWithTitle(LifecycleFragment lifecycleFragment, String str, TitleBarButtonModel titleBarButtonModel) {
        TitleBarController titleBarController = (TitleBarController) lifecycleFragment.getService(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setTitle(str);
            // The title is set first, and applyTitleBar then looks the controller up again.
            applyTitleBar(lifecycleFragment, titleBarButtonModel);
        }
    }

    public final void applyActionBar(TitleBarView titleBarView, TitleBarButtonModel titleBarButtonModel) {
        if (titleBarView != null && titleBarButtonModel != null && titleBarButtonModel.shouldShow()) {
            TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
            builder.icon = titleBarButtonModel.getIcon();
            builder.title = titleBarButtonModel.getTitle();
            titleBarView.setButtonSpec(builder.build());
            // Assigning clickHandler replaces whatever handler the action button had.
            titleBarView.actionButton.clickHandler = new ActionClickListener2(titleBarButtonModel);
        }
    }
}
