/*
 * Returns the same resource string on every call, looked up through the stored Resources.
 */
package app.components;

import android.content.res.Resources;

// Constant string from resource 2131886467
public final class ResourceStringProviderB implements StringProvider {

    public final Resources resources;

    public ResourceStringProviderB(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final String get(String... args) {
        // The varargs are never read, so only the fixed resource id decides the result.
        return this.resources.getString(2131886467);
    }
}
