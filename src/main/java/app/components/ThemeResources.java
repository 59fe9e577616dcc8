package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The icons a themed screen gets from the app that hosts it, and the injector it resolves them in.
 */
public abstract class ThemeResources {
    public final InjectorLike injectionContext;

    protected ThemeResources(InjectorLike injectionContext) {
        this.injectionContext = injectionContext;
    }

    /**
     * The icon of the menu button.
     */
    public abstract Drawable getMenuIcon(Context context);

    /**
     * The large icon of a capture review screen.
     */
    public abstract Drawable getHeroIcon(Context context);
}
