/*
 * Resets cached boolean flag fields to false on two cache objects, FeatureFlags and
 * SecondaryFeatureFlags, whenever a parameter change arrives through the ParamChangeListener
 * methods. The constructor receives both caches and keeps the references, so the stores in
 * onParamChanged land in the same objects that any other holder of those caches reads. getParamId
 * reports a fixed id, while onParamChanged performs the same stores on every call whatever its
 * argument. Both caches must be supplied before the first notification, because onParamChanged
 * dereferences them without checks.
 */
package app.components;

import javax.inject.Singleton;

@Singleton
public final class FeatureFlagResetter implements ParamChangeListener {
    public static volatile FeatureFlagResetter instance;
    /**
     * Held by reference from construction onward and final, so every notification writes into the
     * same FeatureFlags object rather than one looked up per call.
     */
    private final FeatureFlags flagCache;
    /**
     * The second cache is also fixed at construction; onParamChanged writes only a subset of its
     * fields, in a block after the primary one.
     */
    private final SecondaryFeatureFlags secondaryFlagCache;

    /**
     * Returns the constant 105 on every call and reads no state; onParamChanged never compares its
     * own argument with this value.
     */
    public final int getParamId() {
        return 105;
    }

    // Clears every cached flag state in both caches.
    public final void onParamChanged(int i) {
        // The argument i is never read, so every call resets the same fields whatever id arrives.
        // The 210 primary assignments follow no numeric order. Each is an independent store, so
        // reordering them changes nothing within this call. A field added to FeatureFlags is
        // not reset unless it is also written here, and it keeps its value across notifications.
        FeatureFlags cache = this.flagCache;
        // The local alias is read once from the final field; if flagCache is null, a
        // NullPointerException is thrown at this first store, before any field of either cache has
        // been changed.
        cache.cachedFlag130 = false;
        cache.cachedFlag129 = false;
        cache.cachedFlag26 = false;
        cache.cachedFlag28 = false;
        cache.cachedFlag38 = false;
        cache.cachedFlag39 = false;
        cache.cachedFlag119 = false;
        cache.cachedFlag170 = false;
        cache.cachedFlag31 = false;
        cache.cachedFlag24 = false;
        cache.cachedFlag48 = false;
        cache.cachedFlag190 = false;
        cache.cachedFlag189 = false;
        cache.cachedFlag144 = false;
        cache.cachedFlag145 = false;
        cache.cachedFlag180 = false;
        cache.cachedFlag65 = false;
        cache.cachedFlag30 = false;
        cache.cachedFlag92 = false;
        cache.cachedFlag10 = false;
        cache.cachedFlag42 = false;
        cache.cachedFlag195 = false;
        cache.cachedFlag194 = false;
        cache.cachedFlag51 = false;
        cache.cachedFlag207 = false;
        cache.cachedFlag50 = false;
        cache.cachedFlag106 = false;
        cache.cachedFlag200 = false;
        cache.cachedFlag12 = false;
        cache.cachedFlag201 = false;
        cache.cachedFlag185 = false;
        cache.cachedFlag17 = false;
        cache.cachedFlag112 = false;
        cache.cachedFlag113 = false;
        cache.cachedFlag137 = false;
        cache.cachedFlag147 = false;
        cache.cachedFlag188 = false;
        cache.cachedFlag104 = false;
        cache.cachedFlag23 = false;
        cache.cachedFlag161 = false;
        cache.cachedFlag158 = false;
        cache.cachedFlag171 = false;
        cache.cachedFlag199 = false;
        cache.cachedFlag27 = false;
        cache.cachedFlag89 = false;
        cache.cachedFlag25 = false;
        cache.cachedFlag83 = false;
        cache.cachedFlag7 = false;
        cache.cachedFlag8 = false;
        cache.cachedFlag87 = false;
        cache.cachedFlag46 = false;
        cache.cachedFlag47 = false;
        cache.cachedFlag177 = false;
        cache.cachedFlag178 = false;
        cache.cachedFlag174 = false;
        cache.cachedFlag176 = false;
        cache.cachedFlag175 = false;
        cache.cachedFlag173 = false;
        cache.cachedFlag183 = false;
        cache.cachedFlag53 = false;
        cache.cachedFlag82 = false;
        cache.cachedFlag196 = false;
        cache.cachedFlag179 = false;
        cache.cachedFlag197 = false;
        cache.cachedFlag146 = false;
        cache.cachedFlag187 = false;
        cache.cachedFlag115 = false;
        cache.cachedFlag21 = false;
        cache.cachedFlag20 = false;
        cache.cachedFlag22 = false;
        cache.cachedFlag19 = false;
        cache.cachedFlag118 = false;
        cache.cachedFlag117 = false;
        cache.cachedFlag136 = false;
        cache.cachedFlag135 = false;
        cache.cachedFlag109 = false;
        cache.cachedFlag108 = false;
        cache.cachedFlag116 = false;
        cache.cachedFlag114 = false;
        cache.cachedFlag18 = false;
        cache.cachedFlag101 = false;
        cache.cachedFlag11 = false;
        cache.cachedFlag172 = false;
        cache.cachedFlag74 = false;
        cache.cachedFlag202 = false;
        cache.cachedFlag76 = false;
        cache.cachedFlag75 = false;
        cache.cachedFlag77 = false;
        cache.cachedFlag78 = false;
        cache.cachedFlag79 = false;
        cache.cachedFlag80 = false;
        cache.cachedFlag90 = false;
        cache.cachedFlag203 = false;
        cache.cachedFlag9 = false;
        cache.cachedFlag192 = false;
        cache.cachedFlag191 = false;
        cache.cachedFlag6 = false;
        cache.cachedFlag5 = false;
        cache.cachedFlag3 = false;
        cache.cachedFlag4 = false;
        cache.cachedFlag81 = false;
        cache.cachedFlag142 = false;
        cache.cachedFlag36 = false;
        cache.cachedFlag35 = false;
        cache.cachedFlag141 = false;
        cache.cachedFlag143 = false;
        cache.cachedFlag49 = false;
        cache.cachedFlag1 = false;
        cache.cachedFlag99 = false;
        cache.cachedFlag140 = false;
        cache.cachedFlag139 = false;
        cache.cachedFlag138 = false;
        cache.cachedFlag33 = false;
        cache.cachedFlag32 = false;
        cache.cachedFlag34 = false;
        cache.cachedFlag121 = false;
        cache.cachedFlag16 = false;
        cache.cachedFlag15 = false;
        cache.cachedFlag44 = false;
        cache.cachedFlag66 = false;
        cache.cachedFlag68 = false;
        cache.cachedFlag70 = false;
        cache.cachedFlag71 = false;
        cache.cachedFlag128 = false;
        cache.cachedFlag57 = false;
        cache.cachedFlag181 = false;
        cache.cachedFlag123 = false;
        cache.cachedFlag182 = false;
        cache.cachedFlag125 = false;
        cache.cachedFlag2 = false;
        cache.cachedFlag64 = false;
        cache.cachedFlag186 = false;
        cache.cachedFlag164 = false;
        cache.cachedFlag163 = false;
        cache.cachedFlag166 = false;
        cache.cachedFlag162 = false;
        cache.cachedFlag59 = false;
        cache.cachedFlag132 = false;
        cache.cachedFlag61 = false;
        cache.cachedFlag134 = false;
        cache.cachedFlag204 = false;
        cache.cachedFlag133 = false;
        cache.cachedFlag100 = false;
        cache.cachedFlag126 = false;
        cache.cachedFlag124 = false;
        cache.cachedFlag111 = false;
        cache.cachedFlag91 = false;
        cache.cachedFlag165 = false;
        cache.cachedFlag168 = false;
        cache.cachedFlag84 = false;
        cache.cachedFlag95 = false;
        cache.cachedFlag127 = false;
        cache.cachedFlag103 = false;
        cache.cachedFlag69 = false;
        cache.cachedFlag72 = false;
        cache.cachedFlag159 = false;
        cache.cachedFlag105 = false;
        cache.cachedFlag58 = false;
        cache.cachedFlag122 = false;
        // These are plain field stores with no lock, so another thread reading the cache during
        // this call can see some fields already false and others not yet written.
        cache.cachedFlag209 = false;
        cache.cachedFlag88 = false;
        cache.cachedFlag110 = false;
        cache.cachedFlag67 = false;
        cache.cachedFlag73 = false;
        cache.cachedFlag120 = false;
        cache.cachedFlag43 = false;
        cache.cachedFlag45 = false;
        cache.cachedFlag62 = false;
        cache.cachedFlag94 = false;
        cache.cachedFlag131 = false;
        cache.cachedFlag29 = false;
        cache.cachedFlag169 = false;
        cache.cachedFlag41 = false;
        cache.cachedFlag40 = false;
        cache.cachedFlag37 = false;
        cache.cachedFlag86 = false;
        cache.cachedFlag184 = false;
        cache.cachedFlag205 = false;
        cache.cachedFlag13 = false;
        cache.cachedFlag102 = false;
        cache.cachedFlag52 = false;
        cache.cachedFlag167 = false;
        cache.cachedFlag193 = false;
        cache.cachedFlag60 = false;
        cache.cachedFlag93 = false;
        cache.cachedFlag98 = false;
        cache.cachedFlag208 = false;
        cache.cachedFlag206 = false;
        cache.cachedFlag14 = false;
        cache.cachedFlag97 = false;
        cache.cachedFlag96 = false;
        cache.cachedFlag107 = false;
        // Index 0 sits far down the list, so to check whether a given field is covered, search for
        // its name instead of relying on its position.
        cache.cachedFlag0 = false;
        cache.cachedFlag85 = false;
        cache.cachedFlag54 = false;
        cache.cachedFlag160 = false;
        cache.cachedFlag56 = false;
        cache.cachedFlag55 = false;
        cache.cachedFlag157 = false;
        cache.cachedFlag198 = false;
        cache.cachedFlag63 = false;
        cache.cachedFlag148 = false;
        cache.cachedFlag156 = false;
        cache.cachedFlag152 = false;
        cache.cachedFlag154 = false;
        cache.cachedFlag153 = false;
        cache.cachedFlag149 = false;
        cache.cachedFlag150 = false;
        cache.cachedFlag155 = false;
        // Every store in this method only assigns false, so a second call leaves the same result
        // as the first.
        cache.cachedFlag151 = false;
        // Only these 28 secondary fields are reset. Any other field of SecondaryFeatureFlags
        // keeps its current value after a notification.
        SecondaryFeatureFlags secondaryCache = this.secondaryFlagCache;
        // Secondary stores begin only after the whole primary block; if secondaryFlagCache is
        // null, the NullPointerException here leaves every listed primary field false while all
        // secondary fields keep their old values.
        secondaryCache.cachedFlag12 = false;
        secondaryCache.cachedFlag22 = false;
        secondaryCache.cachedFlag6 = false;
        secondaryCache.cachedFlag21 = false;
        secondaryCache.cachedFlag19 = false;
        secondaryCache.cachedFlag26 = false;
        secondaryCache.cachedFlag17 = false;
        secondaryCache.cachedFlag11 = false;
        secondaryCache.cachedFlag9 = false;
        secondaryCache.cachedFlag15 = false;
        secondaryCache.cachedFlag13 = false;
        secondaryCache.cachedFlag25 = false;
        secondaryCache.cachedFlag23 = false;
        secondaryCache.cachedFlag24 = false;
        secondaryCache.cachedFlag43 = false;
        secondaryCache.cachedFlag27 = false;
        secondaryCache.cachedFlag34 = false;
        secondaryCache.cachedFlag10 = false;
        secondaryCache.cachedFlag32 = false;
        secondaryCache.cachedFlag28 = false;
        secondaryCache.cachedFlag40 = false;
        secondaryCache.cachedFlag38 = false;
        secondaryCache.cachedFlag36 = false;
        secondaryCache.cachedFlag8 = false;
        secondaryCache.cachedFlag7 = false;
        secondaryCache.cachedFlag30 = false;
        secondaryCache.cachedFlag42 = false;
        // The secondary indices written run from 6 to 45 with gaps, for example no cachedFlag14,
        // 16, 18 or 20 is written, so a secondary field is reset only if its exact name appears in
        // this block.
        secondaryCache.cachedFlag45 = false;
    }

    /**
     * Stores the two references as given, with no null check and no copy; a null argument is
     * accepted here and fails only later, at the first dereference in onParamChanged.
     */
    public FeatureFlagResetter(FeatureFlags flagCache, SecondaryFeatureFlags secondaryFlagCache) {
        // Because the field is final and the constructor does not publish this, the Java memory
        // model lets any thread that sees the finished instance also see this reference.
        this.flagCache = flagCache;
        this.secondaryFlagCache = secondaryFlagCache;
    }
}
