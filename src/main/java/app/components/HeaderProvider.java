package app.components;

import android.view.View;

/**
 * Gives a notifications bucket row's header or footer its text and click action; none until set.
 */
public final class HeaderProvider {
    public String subtitle;
    public View.OnClickListener clickListener;

    public static HeaderProvider getInstance(InjectorLike injector) {
        return new HeaderProvider();
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
}
