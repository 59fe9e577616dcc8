/*
 * Collects the fields of an InstallPromoCard one by one and passes all of them to its constructor
 * in build. Any field left unset is passed as null.
 */
package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

public final class FeatherCardBuilder {
    public Runnable action;
    public ButtonActionHandler buttonListener;
    public String buttonLabel;
    public final Context context;
    public String footer;
    public String headline;
    public Drawable icon;
    public String linkLabel;
    public String message;
    public String subtitle;
    public SpannableString title;

    public FeatherCardBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new card from the current fields, so the builder can be changed and built
     * again.
     */
    public final InstallPromoCard build() {
        return new InstallPromoCard(this.context, this.buttonListener, this.action, this.headline, this.message, this.linkLabel, this.buttonLabel, this.subtitle, this.footer, this.title, this.icon);
    }
}
