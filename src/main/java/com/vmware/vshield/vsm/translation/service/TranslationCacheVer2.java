/*
 * A Spring component that caches translated lists per context and target class, holding each list
 * through a soft reference by default, or a weak one, so the garbage collector can reclaim it.
 * Each entry carries two timestamps: when the translated data was taken, and when the source last
 * changed. A read returns the list if the data is no older than the recorded change, or else if it
 * meets the calling thread's minimum from CacheTimestamp; a reclaimed list reads as a miss. Writes
 * keep the newest data timestamp and preserve the change timestamp, and postChangeTimestamp raises
 * the change timestamp; both use compare-and-swap retry loops over a ConcurrentMap.
 */
package com.vmware.vshield.vsm.translation.service;

import com.vmware.nsx.logging.Logger;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Component;

@Component
class TranslationCacheVer2 implements TranslationCache {
    private static Logger logger = Logger.getLogger();

    /**
     * The system property is read once, when the class initializes; when it is true, gets return
     * null and puts and deletes do nothing.
     */
    private static boolean disableCache = Boolean.getBoolean("translation.disableCache");
    

    /**
     * CacheKey is used internally to locate cached instances of translated
     * data, keyed by context and target class.
     */
    private static final class CacheKey {
        private final String context;
        private final Class<?> clazz; // Cannot have a Class<E> member. Java limitation.
        CacheKey(String context, Class<?> clazz) {
            this.context = context;
            this.clazz = clazz;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result
                    + ((clazz == null) ? 0 : clazz.hashCode());
            result = prime * result
                    + ((context == null) ? 0 : context.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            CacheKey other = (CacheKey) obj;
            if (clazz == null) {
                if (other.clazz != null)
                    return false;
            } else if (!clazz.equals(other.clazz))
                return false;
            if (context == null) {
                if (other.context != null)
                    return false;
            } else if (!context.equals(other.context))
                return false;
            return true;
        }
        
        @Override
        public String toString() {
            // Produces keys for log messages such as "vm-12::String", i.e. the context, two
            // colons, then the simple class name.
            return context + "::" + clazz.getSimpleName();
        }
    }

    /**
     * Each implementation is itself the reference object, so getValue returns null once the
     * garbage collector has cleared the list, while the key and both timestamps remain readable.
     */
    private interface CacheEntry {
        CacheKey getKey();
        List<?> getValue();
        
        /**
         * {@code getDataTimestamp} is the timestamp on data from which the 
         * translation, held by this {@code CacheEntry}, was made. 
         * @return timestamp of the translated data.
         */
        long getDataTimestamp();
        /**
         * @return When the data represented by {@code context} changed 
         * such that this translation is out of date.
         * 
         */
        long getChangeTimestamp();
    }

    // Weak and soft references may be cleared by the garbage collector.
    ReferenceQueue<List<?>> referenceQueue = null;
    
    /**
     * A weak reference lets the list be cleared at the next collection once no other strong
     * reference to it exists.
     */
    private class WeakCacheEntry extends WeakReference<List<?>> implements CacheEntry {
        private final CacheKey key;
        private final long dataTimestamp;
        private final long changeTimestamp;

        WeakCacheEntry(CacheKey key, List<?> value, 
                long dataTimestamp, long changeTimestamp) {
            super(value, referenceQueue);
            this.key = key;
            this.dataTimestamp = dataTimestamp;
            this.changeTimestamp = changeTimestamp;
        }
        // Replacement change timestamp
        WeakCacheEntry(CacheEntry oldEntry, long changeTimestamp) {
            // The old entry's list is read again here; if it has already been cleared, the new
            // entry also holds null and later reads of it are misses.
            super(oldEntry.getValue(), referenceQueue);
            this.key = oldEntry.getKey();
            this.dataTimestamp = oldEntry.getDataTimestamp();
            this.changeTimestamp = changeTimestamp;
        }
        @Override
        public CacheKey getKey() { return key; }
        @Override
        public long getChangeTimestamp() { return changeTimestamp; }
        @Override
        public long getDataTimestamp() { return dataTimestamp; }
        @Override
        public List<?> getValue() { return super.get(); }
    }


    /**
     * A soft reference is normally cleared only when the JVM is short of memory, so these entries
     * tend to live longer than weak ones.
     */
    private class SoftCacheEntry extends SoftReference<List<?>> implements CacheEntry {
        private final CacheKey key;
        private final long dataTimestamp;
        private final long changeTimestamp;

        SoftCacheEntry(CacheKey key, List<?> value, 
                long dataTimestamp, long changeTimestamp) {
            super(value, referenceQueue);
            this.key = key;
            this.dataTimestamp = dataTimestamp;
            this.changeTimestamp = changeTimestamp;
        }
        // Replacement change timestamp
        SoftCacheEntry(CacheEntry oldEntry, long changeTimestamp) {
            super(oldEntry.getValue(), referenceQueue);
            this.key = oldEntry.getKey();
            this.dataTimestamp = oldEntry.getDataTimestamp();
            this.changeTimestamp = changeTimestamp;
        }
        @Override
        public CacheKey getKey() { return key; }
        @Override
        public long getChangeTimestamp() { return changeTimestamp; }
        @Override
        public long getDataTimestamp() { return dataTimestamp; }
        @Override
        public List<?> getValue() { return super.get(); }
    }

    /**
     * The flag is checked only when an entry is created, so changing it affects new entries while
     * existing entries keep their reference type.
     */
    private static volatile boolean useWeakReference = false; // true = weak; false = soft;
    private CacheEntry createCacheEntry(CacheKey key, List<?> value, 
            long dataTimestamp, long changeTimestamp) {
        if (useWeakReference) {
            return new WeakCacheEntry(key, value, dataTimestamp, changeTimestamp);
        } else {
            return new SoftCacheEntry(key, value, dataTimestamp, changeTimestamp);
        }
    }
    /**
     * Builds a replacement that keeps the old key, list and data timestamp and changes only the
     * change timestamp.
     */
    private CacheEntry createCacheEntry(CacheEntry oldEntry, long changeTimestamp) {
        if (useWeakReference) {
            return new WeakCacheEntry(oldEntry, changeTimestamp);
        } else {
            return new SoftCacheEntry(oldEntry, changeTimestamp);
        }
    }

    private final ConcurrentMap<CacheKey,CacheEntry> cache 
            = new ConcurrentHashMap<CacheKey,CacheEntry>();

    private final AtomicLong totalGets = new AtomicLong();
    private final AtomicLong totalLookups = new AtomicLong();
    private final AtomicLong totalHits = new AtomicLong();
    private final AtomicLong totalPuts = new AtomicLong();
    
    private void countGet() {
        long oldGetCount = totalGets.getAndIncrement();
        // Logging skips the very first call and then fires at 100, 200 and so on, at debug level.
        if (oldGetCount > 0 && oldGetCount % 100 == 0) {
            long totalMisses = totalGets.get() - totalHits.get();
            logger.debug("Cache score : Total: {}({}); Hits: {}; Misses: {}({})",
                    oldGetCount, totalLookups, totalHits, totalMisses, totalPuts);
        }
    }

    private void countLookup() {
        totalLookups.incrementAndGet();
    }

    private void countHit() {
        totalHits.incrementAndGet();
    }

    private void countPut() {
        totalPuts.incrementAndGet();
    }

    @Override
    public <E> List<E> getCachedTranslation(String context, Class<E> cls) {
        countGet();
        if (disableCache) {
            logger.debug("Context {}, class {}: cache disabled.", context, cls.getSimpleName());
            return null;
        }
        // No minimum timestamp is read up front; it is consulted only when the entry fails the
        // up-to-date test.
        countLookup();
        
        CacheKey cacheKey = new CacheKey(context, cls);
        CacheEntry cacheEntry = cache.get(cacheKey);
        if (cacheEntry == null) {
            logger.debug("{}: no cached entry found.", cacheKey, cls.getSimpleName());
            return null;
        }
        
        // An up-to-date entry is used; otherwise it must meet the thread's minimum timestamp.
        if (entryIsUpToDate(cacheEntry)) {
            // For example, data 9 with change 7 is returned at once; data 5 with change 7 is
            // returned only if the thread's minimum is 5 or less.
            logger.debug("{} is up-to-date data({}) >= change({}).",
                    cacheKey, cacheEntry.getDataTimestamp(), cacheEntry.getChangeTimestamp());
        } else if (meetsMinCacheTimestamp(cacheEntry)) {
        } else {
            // Reached when the data predates the recorded change, or when no change is recorded,
            // and the thread minimum is missing or higher than the data timestamp.
            logger.debug("{} is out-of-date {} < {}.", 
                    cacheKey, cacheEntry.getDataTimestamp(), cacheEntry.getChangeTimestamp());
            return null;
        }
        
        // The list is fetched only after the freshness tests pass, and it may have been reclaimed
        // in the meantime, which is why null is checked here.
        List<?> value = cacheEntry.getValue();
        if (value == null) {

            logger.debug("{} is null (claimed).",
                    cacheKey, cacheEntry.getDataTimestamp(), CacheTimestamp.getMinCacheTimestamp());
            return null;
        }
        // Only a successful hit reports the data timestamp of the returned list to
        // TranslationStack and counts as a hit.
        TranslationStack.recordUseOfCachedData(cacheEntry.getDataTimestamp());
        countHit();
        
        @SuppressWarnings("unchecked")// CacheEntry enforces this anyway and it avoids a run-time cast.
        List<E> returnValue = (List<E>)value;
        logger.debug("{}: returning {} entries (timestamp = {}).",
                cacheKey, returnValue.size(), cacheEntry.getDataTimestamp());
        return returnValue;
    }

    private boolean entryIsUpToDate(CacheEntry cacheEntry) {
        // A change timestamp of 0 means none has been posted, so the entry can be served only
        // through the thread minimum.
        if (cacheEntry.getChangeTimestamp() == 0) {
            return false; // No change recorded yet.
        }
        // Equal timestamps count as up to date: data 7 with change 7 returns true.
        if (cacheEntry.getDataTimestamp() >= cacheEntry.getChangeTimestamp()) {
            return true; // Yep. This is up-to-date.
        }
        
        // A change was recorded after the cached data was taken.
        return false;
    }

    private boolean meetsMinCacheTimestamp(CacheEntry cacheEntry) {
        // With no thread-local minimum this test fails, so a thread without one gets only
        // up-to-date entries.
        Long minTimestamp = CacheTimestamp.getMinCacheTimestamp();
        if (minTimestamp == null) {
            logger.debug("{}: minCacheRevision not found (TLS).", cacheEntry.getKey()); 
            return false;
        }
        // For example, with a minimum of 6, data timestamp 5 fails and data timestamp 6 passes.
        if (cacheEntry.getDataTimestamp() < minTimestamp) {
            logger.debug("{}: cached entry revision ({}) < minCachedRevision ({}).", 
                    cacheEntry.getKey(), cacheEntry.getDataTimestamp(), minTimestamp);
            return false;
        }
        logger.debug("{}: meets min cache timestamp data({}) >= min({}).", cacheEntry.getKey(), cacheEntry.getDataTimestamp(), minTimestamp);
        return true;
    }

    @Override
    public <E> void putTranslation(String context, Class<E> cls, long dataTimestamp, List<E> value) {
        if (disableCache) {
            return;
        }
        countPut();
        
        CacheKey cacheKey = new CacheKey(context, cls);
        
        // Retry until the entry is added, replaced, or a newer entry is found.
        for (;;) {
            // Each pass re-reads the entry; the loop ends after an insert, after a successful
            // replace, or when the cached data is at least as new.
            CacheEntry oldEntry = cache.get(cacheKey);
            if (oldEntry == null) {
                // Create a new item, unchanged.
                CacheEntry newEntry = createCacheEntry(cacheKey, value, dataTimestamp, 0);
                // After the insert, the current global timestamp is posted as the change
                // timestamp. For example, inserting data 5 while the current timestamp is 7 gives
                // change 7, so the entry serves only threads whose minimum is 5 or less, while
                // inserting data 7 would make it up to date.
                if (cache.putIfAbsent(cacheKey, newEntry) == null) {
                    logger.debug("{}: added timestamp {} with {} entries.",
                            cacheKey, dataTimestamp, value.size());
                    // Record the current timestamp as the entry's change timestamp.
                    postChangeTimestamp(context, cls, CacheTimestamp.getCurrentTimestamp());
                    return;
                }
                // someone inserted an entry concurrently -- try again...
                continue;
            } 
            
            // If the new data is not newer than the cached data, don't bother
            // replacing the cached data
            if (oldEntry.getDataTimestamp() >= dataTimestamp) {
                // Equal data timestamps also keep the existing entry, so for one data timestamp
                // the first writer wins.
                logger.debug("{}: cached revision ({}) >= {}.",
                        cacheKey, oldEntry.getDataTimestamp(), dataTimestamp);
                return;
            } 
            
            // Create a new entry without changing the change timestamp.
            CacheEntry newEntry = createCacheEntry(cacheKey, value, dataTimestamp, oldEntry.getChangeTimestamp());
            // replace matches the exact entry instance, because reference objects compare by
            // identity; if another thread changed the entry, the loop retries.
            if (cache.replace(cacheKey, oldEntry, newEntry)) {
                logger.debug("{}: replacing cached timestamp ({}) with {}, size = {}.",
                        cacheKey, oldEntry.getDataTimestamp(), dataTimestamp, value.size());
                return;
            }
            logger.debug("{}: replacing cached timestamp ({}) with {} unsuccessful.",
                    context, cls.getSimpleName(), 
                    oldEntry.getDataTimestamp(), dataTimestamp);
        }
    }
    
    @Override
    public <E> void postChangeTimestamp(String context, Class<E> targetType, long changeTimestamp) {
        CacheKey cacheKey = new CacheKey(context, targetType);
        // The loop retries only when a concurrent change makes replace fail; it returns once there
        // is no entry, the timestamp is not newer, or the swap succeeds. The disable flag is not
        // checked, but when the cache is disabled the map stays empty and the method returns at
        // once.
        for (;;){
            CacheEntry oldEntry = cache.get(cacheKey);
            // If there's no entry, there is nothing to update. NOP
            if (oldEntry == null) {
                return;// NOP
            }
            // If this change is not newer than the recorded change, ignore it.
            if (changeTimestamp <= oldEntry.getChangeTimestamp()) {
                return;// NOP
            }
            
            // Create a new entry with the new change timestamp.
            CacheEntry newEntry = createCacheEntry(oldEntry, changeTimestamp);
            // oldEntry's key equals cacheKey, so this swaps the same mapping; a list already
            // reclaimed stays null in the replacement.
            if (cache.replace(oldEntry.getKey(), oldEntry, newEntry)) {
                return;
            }
        }
    }

    @Override
    public <E> void deleteCachedTranslation(String context, Class<E> cls) {
        if (disableCache) {
            return;
        }
        CacheKey cacheKey = new CacheKey(context, cls);
        // remove returns null when the key is absent, so deleting a missing entry only skips the
        // log message.
        CacheEntry cacheEntry = cache.remove(cacheKey);
        if (cacheEntry != null) {
            logger.debug("cache entry for {} removed.",cacheKey);
        }
    }

    void removeReclaimedEntry(CacheEntry value) {
        // The two-argument remove deletes the mapping only while it still holds this same entry,
        // so an entry put under the key afterwards is not removed.
        cache.remove(value.getKey(), value);
    }
    
    @Override
    public void clearEntries() {
        // Only the entries are dropped; the counters keep running until clearStats is called.
        cache.clear();
        logger.info("Cache cleared.");
    }
    
    @Override
    public Stats getStats() {
        // Each counter is copied into a fresh object, so the snapshot does not change with later
        // cache activity.
        TranslationCacheStatsImpl stats = new TranslationCacheStatsImpl();
        stats.setCalls(totalGets.get());
        stats.setLookups(totalLookups.get());
        stats.setHits(totalHits.get());
        stats.setPuts(totalPuts.get());
        
        return stats;
    }

    @Override
    public void clearStats() {
        // The counters are reset one at a time, so concurrent increments can fall between these
        // sets.
        totalGets.set(0);
        totalLookups.set(0);
        totalHits.set(0);
        totalPuts.set(0);
    }
}
