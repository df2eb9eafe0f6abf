/*
 * A thread-safe cache of translated lists, keyed by context string and target class, where each
 * entry carries a single revision number. A read compares that revision with the calling thread's
 * minimum from CacheTimestamp and falls back to the global current timestamp when the thread has
 * none; a hit is reported to TranslationStack. A write keeps only the highest revision per key
 * through compare-and-swap retries on a ConcurrentMap, and change notifications are ignored.
 * Counters feed getStats, and the system property translation.disableCache turns reads, writes and
 * deletes into no-ops.
 */
package com.vmware.vshield.vsm.translation.service;

import com.vmware.nsx.logging.Logger;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

class TranslationCacheVer1 implements TranslationCache {
    private static Logger logger = Logger.getLogger();

    /**
     * Boolean.getBoolean reads the system property once, when the class initializes, so changing
     * it later at run time has no effect here.
     */
    private static boolean disableCache = Boolean.getBoolean("translation.disableCache");
    
    /**
     * Equality and hash combine class and context and both tolerate null, so two keys built from
     * equal strings and the same Class find the same entry; the final fields keep the hash fixed
     * while the key sits in the map.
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
    }

    /**
     * Entries are immutable and are swapped whole, never mutated; since equals is not overridden,
     * ConcurrentMap.replace matches the exact instance that was read.
     */
    private static final class CacheEntry {
        private final long revision;
        private final List<?> value;
        CacheEntry(long revision, List<?> value) {
            this.revision = revision;
            this.value = value;
        }
    }

    private final ConcurrentMap<CacheKey,CacheEntry> cache 
            = new ConcurrentHashMap<CacheKey,CacheEntry>();

    private final AtomicLong totalGets = new AtomicLong();
    private final AtomicLong totalLookups = new AtomicLong();
    private final AtomicLong totalHits = new AtomicLong();
    private final AtomicLong totalPuts = new AtomicLong();
    
    private void countGet() {
        // getAndIncrement returns the count before this call, so the score is logged on calls 0,
        // 100, 200 and so on; misses are derived as gets minus hits and include calls made while
        // the cache is disabled.
        long oldGetCount = totalGets.getAndIncrement();
        if (oldGetCount % 100 == 0) {
            long totalMisses = totalGets.get() - totalHits.get();
            logger.info("Cache score : Total: {}({}); Hits: {}; Misses: {}({})",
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
        // The thread-local minimum takes priority; with no minimum set, the current global
        // timestamp is used, so only entries written at or after the latest issued timestamp
        // qualify.
        Long minRevision = CacheTimestamp.getMinCacheTimestamp();
        if (minRevision == null) {
            // No thread-specific minimum; fall back to the current timestamp.
            minRevision = CacheTimestamp.getCurrentTimestamp();
            logger.debug("Context {}, class {}: minCacheRevision not found (TLS). Using current cache revision {}", 
                    context, cls.getSimpleName(), minRevision);
        }
        // Lookups count only the gets that actually reach the map, i.e. those made while the cache
        // is enabled.
        countLookup();

        CacheKey cacheKey = new CacheKey(context, cls);
        CacheEntry cacheEntry = cache.get(cacheKey);
        if (cacheEntry == null) {
            logger.debug("Context {}, class {}: no cached entry found.", context, cls.getSimpleName());
            return null;
        }
        logger.debug("Cache entry {}", cacheEntry);
        // For example, with a minimum of 6, an entry at revision 4 is treated as a miss and null
        // is returned, while an entry at revision 6 or higher is returned.
        if (cacheEntry.revision < minRevision) {
            logger.debug("Context {}, class {}: cached entry revision ({}) < minCachedRevision ({}).", 
                    context, cls.getSimpleName(), cacheEntry.revision, minRevision);
            return null;
        }
        // Only on a hit is the revision of the data handed out reported to TranslationStack,
        // before the hit is counted.
        TranslationStack.recordUseOfCachedData(cacheEntry.revision);
        countHit();
        
        @SuppressWarnings("unchecked")// CacheEntry enforces this anyway and it avoids a run-time cast.
        List<E> returnValue = (List<E>)cacheEntry.value;
        logger.debug("Context {}, class {}: cached entry revision ({}) >= minCachedRevision ({}), returning {} entries.",
                context, cls.getSimpleName(), cacheEntry.revision, minRevision, returnValue.size());
        return returnValue;
    }

    @Override
    public <E> void putTranslation(String context, Class<E> cls, long revision, List<E> value) {
        if (disableCache) {
            return;
        }
        countPut();
        
        CacheKey cacheKey = new CacheKey(context, cls);
        // Retry until the entry is added, replaced, or a newer entry is found.
        CacheEntry newEntry = new CacheEntry(revision, value);
        
        // Each pass re-reads the current entry and ends in one of three ways: the new entry is
        // inserted, it replaces an older revision, or an existing revision at least as new is left
        // in place.
        for (;;) {
            CacheEntry oldEntry = cache.get(cacheKey);
            if (oldEntry == null) {
                // putIfAbsent returns null only when this call inserted the entry; otherwise
                // another thread inserted first and the loop re-reads and compares revisions
                // again.
                if (cache.putIfAbsent(cacheKey, newEntry) == null) {
                    logger.debug("Context {}, class {}: added revision {} with {} entries.",
                            context, cls.getSimpleName(), revision, value.size());
                    break;
                }
                // someone inserted something in our back -- try again...
            } else if (oldEntry.revision >= revision) {
                // An equal revision also keeps the existing entry, so for one revision the first
                // writer wins.
                logger.debug("Context {}, class {}: cached revision ({}) >= {}.",
                        context, cls.getSimpleName(), oldEntry.revision, revision);
                break;
            } else {
                // replace succeeds only if the map still holds the exact oldEntry; if another
                // thread changed it in between, the loop retries against the newer entry.
                if (cache.replace(cacheKey, oldEntry, newEntry)) {
                    logger.debug("Context {}, class {}: replacing cached revision ({}) with {}, size = {}.",
                            context, cls.getSimpleName(), oldEntry.revision, revision, value.size());
                    break;
                }
                logger.debug("Context {}, class {}: replacing cached revision ({}) with {} unsuccessful.",
                        context, cls.getSimpleName(), oldEntry.revision, revision);
            }
        }
    }

    /**
     * Staleness in this cache is judged only at read time against the minimum timestamp, so change
     * notifications have no effect.
     */
    @Override
    public <E> void postChangeTimestamp(String context, Class<E> cls, long timestamp) {
        // NOP
    }
    
    @Override
    public <E> void deleteCachedTranslation(String context, Class<E> cls) {
        if (disableCache) {
            return;
        }
        CacheKey cacheKey = new CacheKey(context, cls);
        // remove returns null when no entry exists, so deleting an absent key does nothing.
        CacheEntry cacheEntry = cache.remove(cacheKey);
        if (cacheEntry != null) {
            logger.debug("cache entry for {} to {} removed.", context, cls.getSimpleName());
        }
    }

    @Override
    public void clearEntries() {
        // Only the entries are dropped; the hit and get counters keep running until clearStats is
        // called.
        cache.clear();
        logger.info("Cache cleared.");
    }
    
    @Override
    public Stats getStats() {
        // Each counter is copied into a new object, so later cache activity does not alter the
        // snapshot already returned.
        TranslationCacheStatsImpl stats = new TranslationCacheStatsImpl();
        stats.setCalls(totalGets.get());
        stats.setLookups(totalLookups.get());
        stats.setHits(totalHits.get());
        stats.setPuts(totalPuts.get());
        
        return stats;
    }

    @Override
    public void clearStats() {
        // The counters are reset one at a time, so increments from other threads can land between
        // these sets.
        totalGets.set(0);
        totalLookups.set(0);
        totalHits.set(0);
        totalPuts.set(0);
    }
}
