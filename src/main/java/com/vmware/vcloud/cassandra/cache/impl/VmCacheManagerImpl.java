/*
 * Keeps VM monitoring entries in an in-memory Ehcache so that repeated lookups avoid the
 * monitoring database. init builds a named cache whose size and expiry times come from
 * configuration, and registers it with the process-wide CacheManager. get reads through the cache:
 * on a miss it loads from the DAO and caches only non-null results. remove evicts one entry and is
 * called by the parent-changed listener.
 */
package com.vmware.vcloud.cassandra.cache.impl;

import com.vmware.vcloud.cassandra.cache.VmCacheManager;
import com.vmware.vcloud.cassandra.dao.VmMonitoringCacheDao;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.cassandra.VmmCacheEntry;

import javax.annotation.PostConstruct;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * VM cache implementation backed by ehcache for the performance optimization
 * To avoid overloading vm monitoring database
 */

public class VmCacheManagerImpl implements VmCacheManager {

  private static final String CACHE_NAME = "vcloud.metrics.cache";

  private static final String METRICS_CACHE_SIZE_KEY = "vcloud.metrics.cache.size";
  /**
   * This is the maximum number of elements held in memory.
   */
  private static final int METRICS_CACHE_SIZE_DEFAULT = 15000;
  private static final String METRICS_CACHE_TIME_TO_LIVE_KEY =
    "vcloud.metrics.cache.ttl";
  /**
   * The time-to-live and time-to-idle values are passed to Ehcache as seconds, so both defaults
   * are 1000 seconds.
   */
  private static final long METRICS_CACHE_TIME_TO_LIVE_DEFAULT = 1000;
  private static final String METRICS_CACHE_TIME_TO_IDLE_KEY =
    "vcloud.metrics.cache.tti";
  private static final long METRICS_CACHE_TIME_TO_IDLE_DEFAULT = 1000;

  private CacheManager cacheManager;

  private Cache ehCache;

  @Autowired
  private VmMonitoringCacheDao vmCacheDao;
  @Autowired
  private ConfigurationService configurationService;

  @PostConstruct
  private void init() {
    // Singleton: uses a no-arg method to create the CacheManager.
    // It will use the ehcache.xml in the classpath
    cacheManager = CacheManager.create();
    final int cacheSize =
      configurationService.getInteger(METRICS_CACHE_SIZE_KEY,
        METRICS_CACHE_SIZE_DEFAULT);
    final long ttl =
      configurationService.getLong(METRICS_CACHE_TIME_TO_LIVE_KEY,
        METRICS_CACHE_TIME_TO_LIVE_DEFAULT);
    final long tti =
      configurationService.getLong(METRICS_CACHE_TIME_TO_IDLE_KEY,
        METRICS_CACHE_TIME_TO_IDLE_DEFAULT);

    // The arguments make the cache memory-only and non-eternal, with no disk persistence. An entry
    // expires at ttl seconds after it was stored or at tti seconds after its last access,
    // whichever comes first.
    ehCache =
      new Cache(CACHE_NAME, cacheSize, false, false, ttl, tti, false, 0);
    // The CacheManager is a shared singleton, and Ehcache rejects a second cache registered under
    // the same name.
    cacheManager.addCache(ehCache);
  }

  public VmmCacheEntry get(BaseObjectId vcdVmId) {
    // Cache hits depend on the equals and hashCode of BaseObjectId.
    Element elem = ehCache.get(vcdVmId);
    if (elem != null) {
      // return model from cache
      return (VmmCacheEntry) elem.getObjectValue();
    } else {
      // load model from DB
      VmmCacheEntry model = vmCacheDao.loadFromDb(vcdVmId);
      // A null result is not cached, so an id that is not in the database reaches the DAO on every
      // call.
      if (model != null) {
        // add model to cache
        ehCache.put(new Element(vcdVmId, model));
        return model;
      } else {
        // no entry found
        return null;
      }
    }
  }

  public boolean remove(BaseObjectId vcdVmId) {
    // This returns false when no element was stored for the id.
    return ehCache.remove(vcdVmId);
  }
}
