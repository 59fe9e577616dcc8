/*
 * Returns one fixed string resource for any arguments; the targeting summary popup uses it as its
 * body text.
 */
package app.components;

import android.content.res.Resources;

public final class BodyTextProvider implements TextProvider {
   public final Resources resources;

   public BodyTextProvider(Resources resources) {
      this.resources = resources;
   }

   public final String getText(String... args) {
      return this.resources.getString(2131886495);
   }
}
