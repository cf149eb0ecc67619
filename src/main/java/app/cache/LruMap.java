package app.cache;

import config.CacheConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map with a max number of entries. When this number is exceeded the least recently used entry gets removed.
 */
public final class LruMap extends LinkedHashMap {

    public final CacheConfig config;

    public LruMap(final CacheConfig config, final int initialSize) {
        super(initialSize, 0.75f, true);
        this.config = config;
    }

    @Override
    public final boolean removeEldestEntry(final Map.Entry eldest) {
        return size() > config.maxSize;
    }
}
