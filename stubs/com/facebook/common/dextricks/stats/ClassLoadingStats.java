// Stands in for com.facebook.common.dextricks.stats.ClassLoadingStats of the maker's dex loading
// library: counters of the class loads the app's class loader performs. Nothing here loads
// classes through that loader, so the counters stay as the loader leaves them.
package com.facebook.common.dextricks.stats;

/**
 * Process-wide class loading counters, and a snapshot of them.
 */
public class ClassLoadingStats {
    private static final ClassLoadingStats INSTANCE = new ClassLoadingStats();

    protected int classLoadsAttempted;
    protected int classLoadsFailed;
    protected int dexFileQueries;
    protected int locatorAssistedClassLoads;
    protected int incorrectDfaGuesses;
    protected int turboLoaderMapGenerationSuccesses;
    protected int turboLoaderMapGenerationFailures;
    protected int turboLoaderClassLocationSuccesses;
    protected int turboLoaderClassLocationFailures;

    public static ClassLoadingStats A00() {
        return INSTANCE;
    }

    public int getClassLoadsAttempted() {
        return this.classLoadsAttempted;
    }

    public int getClassLoadsFailed() {
        return this.classLoadsFailed;
    }

    public int getDexFileQueries() {
        return this.dexFileQueries;
    }

    public int getLocatorAssistedClassLoads() {
        return this.locatorAssistedClassLoads;
    }

    public int getIncorrectDfaGuesses() {
        return this.incorrectDfaGuesses;
    }

    public int getTurboLoaderMapGenerationSuccesses() {
        return this.turboLoaderMapGenerationSuccesses;
    }

    public int getTurboLoaderMapGenerationFailures() {
        return this.turboLoaderMapGenerationFailures;
    }

    public int getTurboLoaderClassLocationSuccesses() {
        return this.turboLoaderClassLocationSuccesses;
    }

    public int getTurboLoaderClassLocationFailures() {
        return this.turboLoaderClassLocationFailures;
    }

    /**
     * The counters at one moment: A00 attempted, A01 failed, A02 dex file queries, A03 incorrect
     * guesses, A04 locator assisted loads, A05 and A06 class location failures and successes, A07
     * and A08 map generation failures and successes.
     */
    public static class SnapshotStats {
        public final int A00;
        public final int A01;
        public final int A02;
        public final int A03;
        public final int A04;
        public final int A05;
        public final int A06;
        public final int A07;
        public final int A08;

        public SnapshotStats(int attempted, int failed, int dexFileQueries, int locatorAssisted, int incorrectGuesses, int mapSuccesses, int mapFailures, int locationSuccesses, int locationFailures) {
            this.A00 = attempted;
            this.A01 = failed;
            this.A02 = dexFileQueries;
            this.A04 = locatorAssisted;
            this.A03 = incorrectGuesses;
            this.A08 = mapSuccesses;
            this.A07 = mapFailures;
            this.A06 = locationSuccesses;
            this.A05 = locationFailures;
        }

        /**
         * The counters now.
         */
        public static SnapshotStats now() {
            ClassLoadingStats stats = A00();
            return new SnapshotStats(stats.getClassLoadsAttempted(), stats.getClassLoadsFailed(), stats.getDexFileQueries(), stats.getLocatorAssistedClassLoads(), stats.getIncorrectDfaGuesses(), stats.getTurboLoaderMapGenerationSuccesses(), stats.getTurboLoaderMapGenerationFailures(), stats.getTurboLoaderClassLocationSuccesses(), stats.getTurboLoaderClassLocationFailures());
        }
    }
}
