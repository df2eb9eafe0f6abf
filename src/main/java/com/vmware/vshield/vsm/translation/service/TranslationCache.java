package com.vmware.vshield.vsm.translation.service;

import java.util.List;

/**
 * Entries are keyed by the pair (context, target class). Timestamps from CacheTimestamp order the
 * versions of an entry, and a larger value is newer.
 */
interface TranslationCache {

    /**
     * Gets the cached conversion from {@code context} to {@code cls} and returns it if
     * it meets a minimum cache revision timestamp. 
     * 
     * @param context
     *            Key to locate the cached translation, normally an object id.
     * @param cls
     *            Class to which the cached value was translated.
     * @return The results of a prior translation of {@code context} to type
     *         cls, or null if none exists or it is too old.
     *
     */
    <E> List<E> getCachedTranslation(String context, Class<E> cls);

    /**
     * Cache the translation results of {@code context} to type {@code targetType}.
     * An existing entry with the same or a newer timestamp is kept.
     * 
     * @param context
     *            Key used to located the cached translation, normally the GOID.
     * @param targetType
     *            Type of the object which {@code value} is being put into.
     * @param changeTimestamp
     *            Timestamp identifying when the conversion cache entry is valid.
     * @param value
     *            Translation of {@code context} to type {@code targetType}.
     */
    <E> void putTranslation(String context, Class<E> targetType, long changeTimestamp, List<E> value);

    /**
     * Record the minimum timestamp for valid cache data.
     * 
     * @param context
     *            Key used to located the cached translation, normally the GOID.
     * @param targetType
     *            Type of data targeted by the context.
     * @param timestamp
     *            Timestamp of the change.
     */
    <E> void postChangeTimestamp(String context, Class<E> targetType, long timestamp);

    /**
     * Deletes the cached translation linked to {@code context} and
     * {@code controlPlaneType}.
     * 
     * @param context
     *            Key under which the cached translation is stored.
     * @param controlPlaneType
     *            Type of the cached translation.
     */
    <E> void deleteCachedTranslation(String context, Class<E> controlPlaneType);

    /**
     * Clear all cache entries.
     */
    void clearEntries();

    /**
     * Get cache stats.
     * 
     * @return a {@code Stats} instance whose numbers represent the state of the
     *         cache at the time this method was called.
     */
    Stats getStats();

    /**
     * Clear the total hits/gets/misses stats.
     */
    void clearStats();

    /**
     * Statistics associated with a cache. A new instance of
     * {@code Stats} is created to get changing stats.
     */
    public interface Stats {
        // Gets are equivalent to calls to getCachedTranslation.
        long getCalls();
        /**
         * In the shown implementations hits never exceed lookups and lookups never exceed calls,
         * because each counter is bumped at a later step of the same get.
         */
        long getHits();
        long getLookups();
        long getPuts();
        /**
         * Implementations fill this from a point-in-time snapshot, so it can trail concurrent puts
         * and deletes.
         */
        long getNumEntries();
    }
}
