package app.components;

import java.lang.ref.ReferenceQueue;
import java.util.logging.Logger;

/**
 * The local cache's shared pieces: the reference of a value not set yet, and the cache's log.
 */
public final class LocalCacheDefaults {
    public static final Logger LOGGER = Logger.getLogger(LocalCacheDefaults.class.getName());

    /**
     * Holds nothing, weighs nothing, and is neither live nor loading.
     */
    public static final CacheReference UNSET = new CacheReference() {
        @Override
        public Object get() {
            return null;
        }

        @Override
        public Object getValueOrWait() {
            return null;
        }

        @Override
        public int getWeight() {
            return 0;
        }

        @Override
        public CacheEntry getEntry() {
            return null;
        }

        @Override
        public CacheReference copyWithQueue(ReferenceQueue queue, Object value, CacheEntry entry) {
            return this;
        }

        @Override
        public void setValue(Object value) {
        }

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public boolean isLoading() {
            return false;
        }
    };

    private LocalCacheDefaults() {
    }
}
