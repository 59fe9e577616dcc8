/*
 * Builds a visible, enabled done button for the title bar, with its text, icon, icon colour, text
 * colour and width set from resources.
 */
package app.components;

import android.content.Context;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class TitleBarButtons {
  public static TitleBarButtonSpec createDoneButton(Context context) {
    TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
    builder.visible = true;
    builder.enabled = true;
    // The label and colours are resolved from the given Context, so they follow its locale and
    // theme.
    builder.text = context.getString(2131886780);
    builder.iconResId = 2132344954;
    builder.iconColor = ColorResolver3.resolve(context, ColorToken.PRIMARY);
    builder.textColor = ColorResolver.resolve(context, 2131100105);
    builder.width = -2;
    return builder.build();
  }
}
