package com.vmware.vshield.vsm.translation.service;

import com.vmware.nsx.logging.Logger;

/**
 * Issues increasing timestamps that order data changes.
 */
public class CacheTimestamp {
    private static Logger logger = Logger.getLogger();

    private static volatile Long currentTimestamp = new Long(0L);

    /**
     * Get the unique timestamp.
     */
    static public synchronized Long getNewTimestamp() {
        // Synchronized so the read, increment and write happen as one step; volatile alone would
        // let two callers get the same value. Values start at 1 and rise by one per call.
        currentTimestamp = currentTimestamp + 1;
        return currentTimestamp;
    }

    /**
     * Unsynchronized read of the volatile field, so it sees the last issued value but can trail a
     * concurrent getNewTimestamp.
     */
    static Long getCurrentTimestamp() {
        return currentTimestamp;
    }

    /** 
     * {@code minCacheTimestamp} indicates the minimum timestamp of changed data
     * acceptable to the current thread. Cached data with a timestamp at or
     * above this value may be returned; older cached data must not be used.
     * This number is thread-specific.
     */
    private static final ThreadLocal<Long> minCacheTimestamp = new ThreadLocal<Long>();

    /**
     * Set the {@code minCacheTimestamp} for the current thread.
     */
    static void setMinCacheTimestamp(Long minTimestamp) {
        // Stays with this thread, including pooled threads, until clearMinCacheTimestamp is
        // called.
        minCacheTimestamp.set(minTimestamp);
    }

    /**
     * Unset the {@code minCacheTimestamp}. After this {@code getMinCacheTimestamp}
     * returns null until it is set again.
     */
    static void clearMinCacheTimestamp() {
        minCacheTimestamp.remove();
    }

    static Long getMinCacheTimestamp() {
        return minCacheTimestamp.get();
    }
}
