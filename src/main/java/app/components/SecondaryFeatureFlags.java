/*
 * Holds one set of public boolean flags in a single lazily created instance. Every flag starts
 * false, and nothing in this class sets or reads them, so their values depend entirely on the code
 * that writes the fields.
 */
package app.components;

/**
 * A second set of flag values cached from the app's configuration, one per app, cleared with the
 * first set by FeatureFlagResetter.
 */
public final class SecondaryFeatureFlags {
    /**
     * These fields are plain public fields with no synchronization. A write on one thread is not
     * guaranteed to be seen by readers on another thread.
     */
    public boolean cachedFlag6;
    public boolean cachedFlag7;
    public boolean cachedFlag8;
    public boolean cachedFlag9;
    public boolean cachedFlag10;
    public boolean cachedFlag11;
    public boolean cachedFlag12;
    public boolean cachedFlag13;
    public boolean cachedFlag15;
    public boolean cachedFlag17;
    public boolean cachedFlag19;
    public boolean cachedFlag21;
    public boolean cachedFlag22;
    public boolean cachedFlag23;
    public boolean cachedFlag24;
    public boolean cachedFlag25;
    public boolean cachedFlag26;
    public boolean cachedFlag27;
    public boolean cachedFlag28;
    public boolean cachedFlag30;
    public boolean cachedFlag32;
    public boolean cachedFlag34;
    public boolean cachedFlag36;
    public boolean cachedFlag38;
    public boolean cachedFlag40;
    public boolean cachedFlag42;
    public boolean cachedFlag43;
    public boolean cachedFlag45;

    private static SecondaryFeatureFlags instance;

    /**
     * Runs under the class lock, so concurrent first calls still get the same object. The injector
     * argument does not affect which instance is returned.
     */
    public static synchronized SecondaryFeatureFlags getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new SecondaryFeatureFlags();
        }
        return instance;
    }
}
