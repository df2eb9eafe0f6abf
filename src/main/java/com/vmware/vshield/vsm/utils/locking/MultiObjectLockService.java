/*
 * In-memory implementation of MultiObjectLock. A ConcurrentHashMap maps each id to the IdLock
 * first registered for it. A lock counts as owned only by the thread whose id it carries.
 */
package com.vmware.vshield.vsm.utils.locking;

import com.vmware.nsx.logging.Logger;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public class MultiObjectLockService<T> implements MultiObjectLock<T> {
   private static final Logger logger = Logger.getLogger();
   /**
    * Entries are never removed here, so getStats only grows. A done lock stays in the map, and a
    * later caller from another thread gets it as not-owned and stops waiting at once.
    */
   private ConcurrentHashMap<T, MultiObjectLock.IdLock<T>> objectLocks = new ConcurrentHashMap<>();

   public MultiObjectLockService() {
   }

   @Override
   public MultiObjectLock.IdLockSet<T> acquireLocks(Collection<T> ids) {
      long myThreadId = Thread.currentThread().getId();
      MultiObjectLock.IdLockSet<T> lockset = new MultiObjectLock.IdLockSet<>();

      for(T id : ids) {
         MultiObjectLock.IdLock<T> lock = this.objectLocks.get(id);
         if(lock == null) {
            // If two threads both see null, putIfAbsent lets only the first insert win. The
            // following get makes both threads use that stored lock, and its thread id decides who
            // owns it.
            lock = this.objectLocks.putIfAbsent(id, new MultiObjectLock.IdLock<>(id, Long.valueOf(myThreadId)));
            lock = this.objectLocks.get(id);
         }

         // A lock belongs to the thread that first registered it
         if(lock.getThreadId().longValue() == myThreadId) {
            lockset.getOwned().add(lock);
         } else {
            lockset.getNotOwned().add(lock);
         }
      }

      logger.debug("thread: {}, try to lock: {}, got lock: {}", new Object[]{Long.valueOf(myThreadId), ids, lockset});
      return lockset;
   }

   @Override
   public String getStats() {
      return String.format("key count: %d", new Object[]{Integer.valueOf(this.objectLocks.size())});
   }
}
