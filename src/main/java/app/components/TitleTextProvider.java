/*
 * Returns one fixed string resource for any arguments; the targeting summary popup uses it as its
 * title.
 */
package app.components;

import android.content.res.Resources;

public final class TitleTextProvider implements TextProvider {
   public final Resources resources;

   public TitleTextProvider(Resources resources) {
      this.resources = resources;
   }

   public final String getText(String... args) {
      return this.resources.getString(2131886492);
   }
}
