/*
 * A cache that stores nothing: put and evict only log the key at trace level, and every get
 * returns null, so each lookup is a miss. Null keys are accepted.
 */
package com.vmware.vcloud.api.framework.cache.impl;

import com.vmware.vcloud.api.framework.cache.ApiCache;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

class NullCacheImpl implements ApiCache {
   private static final Logger logger = LoggerHelper.getLogger(NullCacheImpl.class.getName());

   @Override
   public void put(String cacheKey, Object cacheObject) {
      logger.trace("put key = {0}", cacheKey);
   }

   @Override
   public Object get(String cacheKey) {
      logger.trace("get key = {0}", cacheKey);
      return null;
   }

   @Override
   public void evict(String cacheKey) {
      logger.trace("evict key = {0}", cacheKey);
   }
}
