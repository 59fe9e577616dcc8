package app.components;

import android.content.Context;
import android.view.View;

import com.facebook.litho.LithoView;

/**
 * Shows a screen's litho header in its LithoView in place of the screen's plain header view.
 */
public class LithoPresenter {
    public LithoPresenter(InjectorLike injector) {
    }

    public void render(Context context, LithoView lithoView, View plainHeader, String screen) {
        lithoView.A0d(new LithoComponent(screen));
        plainHeader.setVisibility(View.GONE);
    }
}
