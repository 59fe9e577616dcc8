package app.components;

import android.content.res.Resources;

// Two-argument format from resource 2131886574. Both arguments are given at construction, so per-call arguments are ignored.
public final class ResourceFormatProviderB implements StringProvider {

    public final Resources resources;
    public final String firstArg;
    public final String secondArg;

    /**
     * firstArg and secondArg go to getString in that order, as the format's first and second
     * arguments.
     */
    public ResourceFormatProviderB(Resources resources, String firstArg, String secondArg) {
        this.resources = resources;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final String get(String... args) {
        return this.resources.getString(2131886574, this.firstArg, this.secondArg);
    }
}
