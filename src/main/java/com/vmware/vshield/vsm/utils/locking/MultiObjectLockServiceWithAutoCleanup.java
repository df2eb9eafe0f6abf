package com.vmware.vshield.vsm.utils.locking;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.vmware.nsx.logging.Logger;

import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.scheduling.TaskScheduler;

/**
 * Implementation of {@link MultiObjectLock} that supports time based cache cleanup as well as optional auto scheduling of time based cache
 * cleanup. An instance created with the protected constructor must be initialized explicitly using a call to
 * {@link MultiObjectLockServiceWithAutoCleanup#init(CacheBuilder)} or
 * {@link MultiObjectLockServiceWithAutoCleanup#init(int, long)} methods.
 * 
 * @param <T> Type representing unique identifier of an object (e.g. 'String' for a unique name).
 */
@Configurable
public class MultiObjectLockServiceWithAutoCleanup<T> implements MultiObjectLock<T>, Runnable {

   private static final Logger logger = Logger.getLogger();

   @Resource(name = "taskScheduler")
   private TaskScheduler taskScheduler;

   /**
    * One hour: 60 * 60 * 1000 = 3,600,000 ms between scheduled cleanup runs.
    */
   private static final long CLEANUP_INTERVAL_ONE_HOURS_IN_MSEC = 60 * 60 * 1000;


   private LoadingCache<T, IdLock<T>> objectLocksCache = null;
   private final CacheLoader<T, IdLock<T>> cacheLoader = new CacheLoader<T, IdLock<T>>() {
      @Override
      public IdLock<T> load(final T id) {
         return new IdLock<T>(id);
      }
   };

   protected MultiObjectLockServiceWithAutoCleanup() {
      // The cache is created later by one of the init methods.
   }

   public MultiObjectLockServiceWithAutoCleanup(final CacheBuilder<T, IdLock<T>> cacheBuilder) {
      this.init(cacheBuilder);
   }

   public MultiObjectLockServiceWithAutoCleanup(final int concurrencyLevel, final long expireAfterAccessInSec) {
      init(concurrencyLevel, expireAfterAccessInSec);
   }

   protected void init(final CacheBuilder<T, IdLock<T>> cacheBuilder) {
      // Only the first init call takes effect. Later calls leave the existing cache and schedule
      // as they are, so cleanup is scheduled at most once per instance.
      if (this.objectLocksCache == null) {
         this.objectLocksCache = cacheBuilder.build(this.cacheLoader);
         // The scheduler is checked at the moment init runs. If it is still null then, cleanup is
         // never scheduled, and expired entries are evicted only as a side effect of normal cache
         // activity.
         if (this.taskScheduler != null) {
            // Runs run() on this instance once an hour.
            this.taskScheduler.scheduleAtFixedRate(this, CLEANUP_INTERVAL_ONE_HOURS_IN_MSEC);
         }
      }
   }

   protected void init(final int concurrencyLevel, final long expireAfterAccessInSec) {
      if (this.objectLocksCache == null) {
         this.objectLocksCache =
                  CacheBuilder.newBuilder().concurrencyLevel(concurrencyLevel).expireAfterAccess(expireAfterAccessInSec, TimeUnit.SECONDS)
                           .build(this.cacheLoader);
         if (this.taskScheduler != null) {
            this.taskScheduler.scheduleAtFixedRate(this, CLEANUP_INTERVAL_ONE_HOURS_IN_MSEC);
         }
      }
   }

   @Override
   public IdLockSet<T> acquireLocks(final Collection<T> ids) {
      final long myThreadId = Thread.currentThread().getId();
      ImmutableMap<T, IdLock<T>> locks;
      try {
         // Ids not yet cached are created by cacheLoader, so each requested id maps to one shared
         // IdLock. Duplicate ids collapse into one entry, and an empty collection yields an empty
         // lock set. One of the init methods must have run before this call.
         locks = this.objectLocksCache.getAll(ids);
      } catch (final ExecutionException e) {
         final String errMsg = String.format("Error trying to create ID lock objects: %s", e.getLocalizedMessage());
         throw new RuntimeException(errMsg, e);
      }
      final IdLockSet<T> lockset = new IdLockSet<T>();
      for (final IdLock<T> lock : locks.values()) {
         // Nothing is locked here. Each lock is only sorted by whether its recorded thread id
         // matches the calling thread's id.
         if (lock.getThreadId() == myThreadId) {
            lockset.getOwned().add(lock);
         } else {
            lockset.getNotOwned().add(lock);
         }

      }
      logger.debug("thread: {}, try to lock: {}, got lock: {}", myThreadId, ids, lockset);
      return lockset;
   }

   @Override
   public String getStats() {
      return this.objectLocksCache.stats().toString();
   }

   @Override
   public void run() {
      // Performs pending cache maintenance on a schedule, so that expired
      // entries get evicted.
      this.objectLocksCache.cleanUp();
      final String stats = getStats();
      logger.debug("ID cache cleared, lock stats: {}", stats);
   }

}
