package com.vmware.vshield.vsm.utils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.CacheStats;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;
import com.vmware.nsx.logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.Level;
import org.springframework.stereotype.Component;

/**
 * Cache for data that is frequently accessed.
 *
 *
 * @param <K>
 *          key
 * @param <V>
 *          value
 */
public interface IdfwDataCache<K, V> {

   /**
    * Get the name of the cache.
    */
   public String getName();

   /**
    * Get the loading cache.
    */
   public LoadingCache<K, V> getLoadingCache();

   /**
    * Get the statistics of the cache.
    */
   public CacheStats getCacheStats();

   /**
    * Dump the data in the cache.
    */
   public void dump(Level logLevel);

   /**
    * Get the number of entries in the cache.
    */
   public long size();

   /**
    * Clear the cache.
    */
   public void clear();

   /**
    * Clear the cache for the given key.
    */
   public void clearKey(K key);

   /**
    * Clear the cache for the given value.
    */
   public void clearValue(V value);

   /**
    * Get the value of the item associated with the given key from the cache.
    */
   public V get(K key);

   /**
    * Get the values associated with the keys.
    */
   public ImmutableCollection<V> getAll(Collection<K> ipSet);

   /**
    * Get a map of the keys and its values.
    */
   public ImmutableMap<K, V> getAllAsMap(Collection<K> ipSet);

   /**
    *
    * Get the current contents of the cache as a map.
    */
   public ConcurrentMap<K, V> asMap();

   /**
    * Cache service used to clear, dump, retrieve stats for all IDFW caches.
    *
    */
   @Component
   public static class IdfwCacheService {
      private static final Logger logger = Logger.getLogger();

      /**
       * Shared by all caches. Each AbstractIdfwCache adds itself during construction, so there is
       * one entry per cache ever built, and nothing here removes entries.
       */
      static List<AbstractIdfwCache<?, ?>> cacheProviders = new ArrayList<AbstractIdfwCache<?, ?>>();

      public static <K, V> void registerCacheProvider(AbstractIdfwCache<K, V> cacheProvider) {
         cacheProviders.add(cacheProvider);
      }

      /**
       * Clear all caches.
       */
      public void clearAll() {
         logger.info("Clearing all IDFW caches");
         // Clears the caches in registration order. Each clear finishes its eviction before the
         // next cache starts.
         for (AbstractIdfwCache<?, ?> cacheProvider : cacheProviders) {
            logger.info("  clearing cache: {}", cacheProvider.getClass().getSimpleName());
            cacheProvider.clear();
         }
      }

      /**
       * Get all cache providers.
       */
      public Collection<AbstractIdfwCache<?, ?>> getAllCacheProviders() {
         return cacheProviders;
      }

      /**
       * Get the cache stats for all caches.
       */
      public Collection<CacheStats> getAllCacheStats() {
         List<CacheStats> stats = new ArrayList<>();
         for (AbstractIdfwCache<?, ?> cacheProvider : cacheProviders) {
            logger.info("  clearing cache: {}", cacheProvider.getClass().getSimpleName());
            stats.add(cacheProvider.getCacheStats());
         }
         return stats;
      }

      /**
       * Dump all caches.
       */
      public void dump(Level logLevel) {
         logger.log(logLevel, "# of cache providers: {}", cacheProviders.size());
         for (AbstractIdfwCache<?, ?> cacheProvider : cacheProviders) {
            cacheProvider.dump(logLevel);
         }
      }
   }

   /**
    * Caches data. Uses Guava Cache. The cache needs the key to load the data
    * into the cache initially. This key to value mapping is maintained, and when
    * the key is requested but not available, what data to be retrieved into the
    * cache is specified by loadData()
    *
    * @param <K>
    * @param <V>
    */
   public abstract class AbstractIdfwCache<K, V> implements IdfwDataCache<K, V> {
      private static final Logger logger = Logger.getLogger();

      protected LoadingCache<K, V> cache;

      /**
       * Initialize cache with default values.
       */
      public AbstractIdfwCache() {
         // Defaults: concurrency level 10, no size bound (-1 is ignored) and expiry 600 seconds
         // (10 minutes) after each write.
         init(10, -1, 600);
      }

      /**
       * Initialize cache with the given parameters. If <= 0 then ignore that
       * parameter.
       *
       * @param maxSize
       * @param concurrencyLevel
       * @param expireAfterWriteInSec
       */
      public AbstractIdfwCache(int concurrencyLevel, int maxSize, int expireAfterWriteInSec) {
         init(concurrencyLevel, maxSize, expireAfterWriteInSec);
      }

      /**
       * Creates a builder.
       */
      protected static CacheBuilder<Object, Object> newBuilder() {
         return CacheBuilder.newBuilder();
      }

      /**
       * Initialize cache with the given parameters. If <= 0 then ignore that
       * parameter.
       *
       * @param concurrencyLevel
       * @param maxSize
       * @param expireAfterWriteInSec
       */
      private void init(int concurrencyLevel, int maxSize, int expireAfterWriteInSec) {
         CacheBuilder<Object, Object> b = newBuilder();
         // Each setting is applied only when positive. Otherwise Guava's default stays, meaning no
         // size bound and no expiry.
         if (concurrencyLevel > 0) {
            b.concurrencyLevel(concurrencyLevel);
         }
         if (maxSize > 0) {
            b.maximumSize(maxSize);
         }
         if (expireAfterWriteInSec > 0) {
            b.expireAfterWrite(expireAfterWriteInSec, TimeUnit.SECONDS);
         }

         // On a miss the loader delegates to loadData. A Guava cache never stores null, so
         // loadData must return non-null; a null result makes the lookup fail instead of caching
         // it.
         cache = b.build(new CacheLoader<K, V>() {
            @Override
            public V load(K key) {
               return loadData(key);
            }
         });

         // Runs at the end of this base constructor, before any subclass constructor body
         // executes.
         IdfwCacheService.registerCacheProvider(this);
      }

      /**
       * Load the data into cache.
       *
       * @param key
       */
      protected abstract V loadData(K key);

      @Override
      public String getName() {
         return this.getClass().getSimpleName();
      }

      @Override
      public LoadingCache<K, V> getLoadingCache() {
         return cache;
      }

      @Override
      public CacheStats getCacheStats() {
         return cache.stats();
      }

      @Override
      public void dump(Level logLevel) {
         logger.log(logLevel, "  Cache Provider: {}", getName());
         // The asMap view is weakly consistent. Entries added or removed during the dump may or
         // may not appear.
         for (Map.Entry<K, V> e : asMap().entrySet()) {
            // If this is a Collection, display it in a slightly different way as
            // the contents of the some cache are Sets (Collection)
            V v = e.getValue();
            // Values in a Guava cache are never null, so v is non-null here.
            if (Collection.class.isAssignableFrom(v.getClass())) {
               @SuppressWarnings("unchecked")
               Collection<?> values = Collection.class.cast(v);
               logger.log(logLevel, "      {} --> values #: {}", e.getKey(), values.size());
               for (Object value : values) {
                  logger.log(logLevel, "          value: {}", value);
               }
            } else {
               logger.log(logLevel, "      {} --> {}", e.getKey(), e.getValue());
            }
         }
      }

      @Override
      public String toString() {
         return asMap().toString();
      }

      @Override
      public void clear() {
         cache.invalidateAll();
         // Ensure eviction is done before method returns
         cache.cleanUp();
      }

      @Override
      public void clearKey(K key) {
         cache.invalidate(key);
      }

      @Override
      public void clearValue(V value) {
         if (value == null) {
            return;
         }

         // Value may not exist
         if (!cache.asMap().containsValue(value)) {
            return;
         }

         // Several keys can hold equal values, and every one of them is invalidated. Invalidating
         // while iterating is permitted on this concurrent view.
         for (Map.Entry<K, V> e : cache.asMap().entrySet()) {
            if (value.equals(e.getValue())) {
               clearKey(e.getKey());
            }
         }
      }

      @Override
      public V get(K key) {
         // On a miss this loads through loadData. An exception thrown while loading arrives
         // wrapped in UncheckedExecutionException.
         return cache.getUnchecked(key);
      }

      @Override
      public ImmutableCollection<V> getAll(Collection<K> keys) {
         return getAllAsMap(keys).values();
      }

      @Override
      public ImmutableMap<K, V> getAllAsMap(Collection<K> keys) {
         try {
            // The loader does not override loadAll, so missing keys are loaded one at a time
            // through loadData. Checked loading failures are rethrown unchecked with the cause
            // kept.
            return cache.getAll(keys);
         } catch (ExecutionException e) {
            throw new RuntimeException("Error retrieving / loading data.", e);
         }
      }

      @Override
      public long size() {
         // Guava reports this count as approximate. It can include expired entries that are not
         // yet cleaned up.
         return cache.size();
      }

      @Override
      public ConcurrentMap<K, V> asMap() {
         return cache.asMap();
      }
   }

   /**
    * Caches data. Uses Guava Cache. The cache needs the key to load the data
    * into the cache initially. This key to value mapping is maintained, and when
    * the key is requested but not available, what data to be retrieved into the
    * cache is specified by loadData()
    *
    * @param <K>
    * @param <V>
    */
   public abstract class AbstractKeyToValueSetDataCache<K, V> extends AbstractIdfwCache<K, Set<V>> {

      /**
       * Initialize cache with default values.
       */
      public AbstractKeyToValueSetDataCache() {
         // Defaults for value-set caches: concurrency level 10, no size bound and expiry after
         // 3600 seconds (one hour).
         super(10, -1, 3600);
      }

      /**
       * Initialize cache with the given parameters. If <= 0 then ignore that
       * parameter.
       *
       * @param maxSize
       * @param concurrencyLevel
       * @param expireAfterWriteInSec
       */
      public AbstractKeyToValueSetDataCache(int concurrencyLevel, int maxSize, int expireAfterWriteInSec) {
         super(concurrencyLevel, maxSize, expireAfterWriteInSec);
      }

      /**
       * Invalidates every key whose set contains itemValue. For example, with {a=[1,2], b=[2]},
       * clearing 2 drops both a and b.
       */
      public void clearItemValue(V itemValue) {
         if (itemValue == null) {
            return;
         }

         for (Map.Entry<K, Set<V>> e : cache.asMap().entrySet()) {
            if (e.getValue().contains(itemValue)) {
               clearKey(e.getKey());
            }
         }
      }
   }
}
