package com.vmware.vcloud.api.framework.cache;

/**
 * Interface to specify methods for an API Cache Manager.
 */
public interface ApiCacheManager {

   /**
    * Return the cache for this cache manager, using the configured name.
    *
    * @param cacheName return the cache with this name.
    * @return the cache for this cache manager, using the configured name.
    */
   public ApiCache getCache(String cacheName);

}
