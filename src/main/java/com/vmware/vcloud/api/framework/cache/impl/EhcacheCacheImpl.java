/*
 * Adapts one Ehcache Cache to the ApiCache contract, wrapping each value in an Element keyed by
 * the string key and unwrapping it on lookup. Instances are built only inside this package, by the
 * cache manager. All three operations reject a null key with IllegalArgumentException after
 * logging a warning.
 */
package com.vmware.vcloud.api.framework.cache.impl;

import com.vmware.vcloud.api.framework.cache.ApiCache;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

/**
 * EhCache specific implementation of the ApiCache interface
 */
public class EhcacheCacheImpl implements ApiCache {

   private static final Logger logger = LoggerHelper.getLogger(EhcacheCacheImpl.class.getName());

   private final Cache cache;

   EhcacheCacheImpl(Cache cache) {
      this.cache = cache;
   }

   @Override
   public void put(String cacheKey, Object cacheObject) {
      if (cacheKey == null) {
         logger.warn("null key not supported");
         throw new IllegalArgumentException("null key");
      }

      logger.trace("put key = {0}", cacheKey);
      Element element = new Element(cacheKey, cacheObject);
      cache.put(element);
   }

   @Override
   public Object get(String cacheKey) {
      Object result = null;
      if (cacheKey == null) {
         logger.warn("null key not supported");
         throw new IllegalArgumentException("null key");
      }

      // getQuiet looks up the element without updating its access statistics; a miss leaves the
      // result null.
      Element found = cache.getQuiet(cacheKey);
      logger.trace("get key = {0}: {1}found", cacheKey, (found == null) ? "NOT " : "");
      if (found != null) {
         result = found.getObjectValue();
      }

      return result;
   }

   @Override
   public void evict(String cacheKey) {
      if (cacheKey == null) {
         logger.warn("null key not supported");
         throw new IllegalArgumentException("null key");
      }

      // The returned flag tells whether the key was present and is used only in the trace message.
      boolean removed = cache.remove(cacheKey);
      logger.trace("evict key = {0}: {1}found", cacheKey, (removed ? "" : "NOT "));
   }
}
