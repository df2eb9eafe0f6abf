package com.vmware.vcac.platform.security.scope;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.springframework.cache.Cache;
import org.springframework.cache.support.SimpleValueWrapper;

/**
 * A bounded cache whose entries grow stale after a while and are dropped after a longer while. V is the type of
 * the values held.
 */
public class SoftExpirableCache<V> implements Cache {

    private final int maxSize;
    private final long softExpiryMillis;
    private final long hardExpiryMillis;
    private final long graceMillis;
    private final Map<Object, Entry> entries;

    /**
     * @param maxSize how many entries are kept; the least recently used one goes first.
     * @param softExpiryMillis how long an entry is fresh.
     * @param hardExpiryMillis how long an entry is kept at most.
     * @param graceMillis how long past its freshness an entry is still served, while its value is
     *            worked out again, when it is not past its hard expiry either.
     */
    public SoftExpirableCache(int maxSize, long softExpiryMillis, long hardExpiryMillis, long graceMillis) {
        this.maxSize = maxSize;
        this.softExpiryMillis = softExpiryMillis;
        this.hardExpiryMillis = hardExpiryMillis;
        this.graceMillis = graceMillis;
        this.entries = new LinkedHashMap<Object, Entry>(16, 0.75f, true) {
            private static final long serialVersionUID = 1L;

            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Entry> eldest) {
                return size() > SoftExpirableCache.this.maxSize;
            }
        };
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public Object getNativeCache() {
        return entries;
    }

    @Override
    public synchronized ValueWrapper get(Object key) {
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        long age = System.currentTimeMillis() - entry.created;
        if (age > hardExpiryMillis || age > softExpiryMillis + graceMillis) {
            entries.remove(key);
            return null;
        }
        return new SimpleValueWrapper(entry.value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Object key, Class<T> type) {
        ValueWrapper wrapper = get(key);
        Object value = wrapper == null ? null : wrapper.get();
        if (value != null && type != null && !type.isInstance(value)) {
            throw new IllegalStateException("Cached value of " + key + " is no " + type.getName());
        }
        return (T) value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Object key, Callable<T> valueLoader) {
        ValueWrapper wrapper = get(key);
        if (wrapper != null) {
            return (T) wrapper.get();
        }
        try {
            T value = valueLoader.call();
            put(key, value);
            return value;
        } catch (Exception e) {
            throw new ValueRetrievalException(key, valueLoader, e);
        }
    }

    @Override
    public synchronized void put(Object key, Object value) {
        entries.put(key, new Entry(value, System.currentTimeMillis()));
    }

    /**
     * @return whether an entry is past its freshness, so that its value is better worked out
     *         again; true for an entry not held.
     */
    public synchronized boolean isStale(Object key) {
        Entry entry = entries.get(key);
        return entry == null || System.currentTimeMillis() - entry.created > softExpiryMillis;
    }

    @Override
    public synchronized void evict(Object key) {
        entries.remove(key);
    }

    @Override
    public synchronized void clear() {
        entries.clear();
    }

    private static final class Entry {

        private final Object value;
        private final long created;

        Entry(Object value, long created) {
            this.value = value;
            this.created = created;
        }
    }
}
