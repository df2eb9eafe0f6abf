package com.vmware.vcloud.vlsi.core;

import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * ThreadSafe map for managing an atomic set of sessions.
 * 
 * @param <TKey>
 * @param <TResult>
 */
public abstract class AbstractFutureSessionMap<TKey, TResult> implements
      FutureSessionMap<TKey, TResult> {

   /**
    * Called to create a new resource, e.g., a session, when a caller arrives
    * at the map and no entry exists for the key.
    */
   protected abstract void newSession(TKey key, Future<TResult> item);

   protected ConcurrentHashMap<TKey, Future<TResult>> map =
      new ConcurrentHashMap<TKey, Future<TResult>>();

   @Override
   public TResult blockingGet(TKey key, int timoutSecs)
      throws InterruptedException, ExecutionException, TimeoutException {
      Future<TResult> future = getFuture(key);
      try {
         TResult result = future.get(timoutSecs, TimeUnit.SECONDS);
         return result;
      } catch (ExecutionException e) {
         // A failed creation is evicted so the next caller starts a fresh session instead of
         // receiving the same exception. A timeout leaves the entry in place.
         removeFailedFuture(key);
         throw e;
      }
   }

   /**
    * Get future for caller to wait on. Check the map if it has future with the
    * key. If no, then create a new resource, e.g., session, and set the future.
    * Otherwise, reuse the future.
    */
   private Future<TResult> getFuture(TKey key) {
      Future<TResult> newItem = new BlockingFuture<TResult>();
      // putIfAbsent lets exactly one caller install its future for the key. Every other caller
      // gets the already stored future, and its own new BlockingFuture is dropped unused.
      Future<TResult> existingItem = map.putIfAbsent(key, newItem);
      if (existingItem != null) {
         return existingItem;
      } else {
         // Only the caller whose future was inserted starts creation. newSession must eventually
         // set or fail that future, or every waiter blocks until its own timeout.
         newSession(key, newItem);
         return newItem;
      }
   }

   /**
    * Non-blocking check for the existence of a key in the map.
    */
   @Override
   public Future<TResult> checkKey(TKey key) {
      Future<TResult> value = map.get(key);
      return value;
   }

   /**
    * Removes a specific string key and associated value.
    */
   @Override
   public boolean remove(TKey key, TResult value) {
      Future<TResult> future = map.get(key);
      if (future != null && future.isDone()) {
         try {
            // isDone was checked first, so the zero timeout does not wait. Removal passes the
            // future itself, so an entry that replaced it meanwhile is kept.
            if (future.get(0, TimeUnit.SECONDS).equals(value)) {
               return map.remove(key, future);
            } else {
               // Value not match
               return false;
            }
         } catch (InterruptedException | ExecutionException
            | TimeoutException e) {
            // !!! Unexpected exception. Just return false.
            return false;
         }
      }

      return false;
   }

   /**
    * Removes the entry for the key only if its future completed with an
    * exception.
    * 
    * @param key the key to remove
    */
   private boolean removeFailedFuture(TKey key) {
      Future<TResult> future = map.get(key);

      if (future != null && future.isDone()) {
         try {
            // Only a future that completed with an exception is removed. A value or a pending
            // future leaves the map unchanged.
            future.get(0, TimeUnit.SECONDS);
            // if value did not throw an exception, do not remove anything, and
            // return false
         } catch (ExecutionException executionException) {
            // did throw an exception, so remove it
            return map.remove(key, future);
         } catch (InterruptedException | TimeoutException e) {
            // value could not be fetched, so do not remove it
         }
      }
      return false;
   }

   /**
    * Returns the number of elements inside this map.
    */
   @Override
   public int size() {
      return map.size();
   }

}
