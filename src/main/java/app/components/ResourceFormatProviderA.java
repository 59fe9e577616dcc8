package app.components;

import android.content.res.Resources;

// Single-argument format from resource 2131886678; the argument is given at construction, so per-call arguments are ignored
public final class ResourceFormatProviderA implements StringProvider {

    public final Resources resources;
    public final String argument;

    /**
     * The argument is fixed for the provider's lifetime; create a new provider to change it.
     */
    public ResourceFormatProviderA(Resources resources, String argument) {
        this.resources = resources;
        this.argument = argument;
    }

    @Override
    public final String get(String... args) {
        return this.resources.getString(2131886678, this.argument);
    }
}
