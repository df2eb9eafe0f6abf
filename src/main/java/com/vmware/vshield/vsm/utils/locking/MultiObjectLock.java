/*
 * Per-id locking where the thread that first registers an id owns it and other threads wait for
 * it. acquireLocks returns an IdLockSet that splits locks into owned and not-owned. The owner
 * calls releaseOwnedLocks to mark them done and wake waiters. Other threads call
 * waitOnNotOwnedLocks, which blocks until every lock they got is done. Nothing shown here resets a
 * lock's done flag.
 */
package com.vmware.vshield.vsm.utils.locking;

import com.vmware.vshield.vsm.utils.TopList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface MultiObjectLock<T> {
   MultiObjectLock.IdLockSet<T> acquireLocks(Collection<T> ids);

   String getStats();

   public static class IdLockSet<T> {
      private MultiObjectLock.IdLockList<T> owned = new MultiObjectLock.IdLockList<>();
      private MultiObjectLock.IdLockList<T> notOwned = new MultiObjectLock.IdLockList<>();

      public MultiObjectLock.IdLockList<T> getOwned() {
         return this.owned;
      }

      public MultiObjectLock.IdLockList<T> getNotOwned() {
         return this.notOwned;
      }

      /**
       * The flag is set and notifyAll is called under the lock's monitor, the same monitor the
       * waiting loop holds, so a waiter cannot miss the change.
       */
      public void releaseOwnedLocks() {
         for(MultiObjectLock.IdLock<T> idLock : this.owned) {
            if(idLock != null) {
               synchronized(idLock) {
                  idLock.setDone(Boolean.valueOf(true));
                  idLock.notifyAll();
               }
            }
         }

      }

      /**
       * The while loop checks done again after each wake-up. Locks are awaited in list order. An
       * interrupt turns into a RuntimeException, and the remaining locks are not awaited.
       */
      public void waitOnNotOwnedLocks() {
         try {
            for(MultiObjectLock.IdLock<T> lock : this.notOwned) {
               synchronized(lock) {
                  while(!lock.getDone().booleanValue()) {
                     lock.wait();
                  }
               }
            }

         } catch (InterruptedException e) {
            throw new RuntimeException("Error...", e);
         }
      }

      @Override
      public String toString() {
         return String.format("{IdLockSet= owned: %s, notOwned: %s}", new Object[]{TopList.top(this.owned, 30), TopList.top(this.notOwned, 30)});
      }
   }

   public static class IdLockList<T> extends ArrayList<MultiObjectLock.IdLock<T>> {
      private static final long serialVersionUID = 1L;

      public IdLockList() {
      }

      /**
       * Ids in list order, one per lock, duplicates kept.
       */
      public List<T> getIds() {
         List<T> ids = new ArrayList<>();

         for(MultiObjectLock.IdLock<T> lock : this) {
            ids.add(lock.id);
         }

         return ids;
      }
   }

   /**
    * One id's lock: the id, the id of the thread that registered it, and a done flag that starts
    * false.
    */
   public static class IdLock<T> {
      private T id;
      private Long threadId;
      private Boolean done;

      public IdLock(T id) {
         // Records the calling thread as owner.
         this(id, Long.valueOf(Thread.currentThread().getId()));
      }

      public IdLock(T id, Long threadId) {
         this.id = id;
         this.threadId = threadId;
         this.done = Boolean.valueOf(false);
      }

      public T getId() {
         return this.id;
      }

      public Long getThreadId() {
         return this.threadId;
      }

      public Boolean getDone() {
         return this.done;
      }

      public void setDone(Boolean done) {
         this.done = done;
      }

      @Override
      public String toString() {
         return this.id.toString();
      }
   }
}
