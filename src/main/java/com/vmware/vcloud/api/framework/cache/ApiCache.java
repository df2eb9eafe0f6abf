package com.vmware.vcloud.api.framework.cache;

/**
 * A simple hash map interface define verb contracts
 */
public interface ApiCache {

   /**
    * Put an object into the cache
    *
    * @param cacheKey     key
    * @param cacheObject  object
    */
   void put(String cacheKey, Object cacheObject);

   /**
    * Get an object from the cache
    *
    * @param cacheKey key
    * @return value or null if not found
    */
   Object get(String cacheKey);

   /**
    * Remove an object from the cache
    *
    * @param cacheKey key
    */
   void evict(String cacheKey);

}
