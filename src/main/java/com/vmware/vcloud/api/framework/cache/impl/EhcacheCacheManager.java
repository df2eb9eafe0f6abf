/*
 * Hands out ApiCache instances by name, backed by the shared Ehcache CacheManager unless
 * configuration disables caching. Spring calls afterPropertiesSet after injecting the
 * configuration service; it reads the apicache.disable flag, defaulting to false, and creates the
 * manager only when caching is enabled, so getCache must not run before that. When caching is
 * disabled, or the named cache is not configured, callers receive the single no-op cache, so
 * getCache never returns null.
 */
package com.vmware.vcloud.api.framework.cache.impl;

import com.vmware.vcloud.api.framework.cache.ApiCache;
import com.vmware.vcloud.api.framework.cache.ApiCacheManager;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * EhCache specific implementation of the ApiCacheManager interface
 */
public class EhcacheCacheManager implements ApiCacheManager, InitializingBean {

   private static final Logger logger = LoggerHelper.getLogger(EhcacheCacheManager.class.getName());

   @Autowired
   private ConfigurationService configurationService;

   private static final String CACHE_DISABLED_PARAMETER = "apicache.disable";
   private boolean cacheDisabled;

   /**
    * The EhCache CacheManager.
    */
   private CacheManager cacheManager;

   private final ApiCache nullCacheImpl = new NullCacheImpl();


   @Override
   public void afterPropertiesSet() throws Exception {
      cacheDisabled = configurationService.getBoolean(CACHE_DISABLED_PARAMETER, false);
      initializeCacheManager();
   }


   /**
    * Creates a new EhCache CacheManager instance
    */
   private void initializeCacheManager() {
      // When disabled, cacheManager stays null; getCache checks the same flag first, so
      // getEhCacheImpl is never reached in that case.
      if (!cacheDisabled) {
         logger.debug("Initializing Ehcache manager");
         cacheManager = CacheManager.create();
      } else {
         logger.debug("Initializing Ehcache manager - cache disabled");
      }
   }

   @Override
   public ApiCache getCache(final String cacheName) {
      logger.trace("cache name = {0}", cacheName);
      if (cacheDisabled) {
         return getNullCacheImpl();
      }
      ApiCache cache = getEhCacheImpl(cacheName);
      return (cache == null) ? getNullCacheImpl() : cache;
   }

   private ApiCache getEhCacheImpl(String cacheName) {
         Cache cache = cacheManager.getCache(cacheName);
         if (cache == null) {
            logger.warn("Unable to initialize, cacheManager returned null.");
            return null;
         }
         // A new wrapper is created on each call, but it holds the same underlying Cache, so
         // wrappers for one name share their contents.
         EhcacheCacheImpl apiCache = new EhcacheCacheImpl(cache);
         return apiCache;
   }


   private ApiCache getNullCacheImpl() {
      return nullCacheImpl;
   }
}
