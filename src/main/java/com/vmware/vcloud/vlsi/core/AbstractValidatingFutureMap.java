package com.vmware.vcloud.vlsi.core;

import com.vmware.ssdc.util.LMException;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Atomic managed creation of objects. Caller runs parallel, waits on a future.
 *
 * This class is similar to AbstractFutureSessionMap.  The difference is that
 * values fetched from the map are validated and processed, and failed or
 * invalid entries are removed and recreated.
 *
 * @param <TKey>
 * @param <TResult>
 */
public abstract class AbstractValidatingFutureMap<TKey, TResult extends SessionMapValue>
      implements FutureMap<TKey, TResult> {

   private static final Logger log = LoggerHelper.getLogger(AbstractValidatingFutureMap.class.getName());

   /**
    * Upper bound on attempts in blockingGet. After three failed, invalid or rejected entries in a
    * row, an LMException is thrown.
    */
   private static final int RETRIES = 3;

   /**
    * Called to create a new resource, e.g., a session, when a caller arrives
    * at the map and no entry exists for the key.
    */
   protected abstract void newSession(TKey key, Future<TResult> item);

   /**
    * Called to determine if an object in the map needs to be created anew
    */
   protected boolean validate(TKey key, TResult value) {
      // Default accepts every value. Override to force eviction and recreation of stale entries.
      return true;
   }

   /**
    * Called to process a value fetched from the map.
    */
   protected void processResult(TKey key, TResult value, boolean newItem) {
      // Default does nothing. newItem is true only on the path where this caller created the
      // entry.
      return;
   }

   protected ConcurrentHashMap<TKey, Future<TResult>> map =
      new ConcurrentHashMap<TKey, Future<TResult>>();

   /**
    * Check for the existence of a key in the map.
    * <p>
    * @param timoutSecs the timeout for waiting for a potential outstanding task
    * <p>
    * @throws InterruptedException
    *
    * @return null if (1) not found, (2) exception thrown, (3) validate failed
    *         or (4) processResult() threw. Otherwise, returns wrapped result.
    */
   @Override
   public Future<TResult> checkKey(TKey key, int timoutSecs)
      throws InterruptedException {
      Future<TResult> existingValue = map.get(key);
      if (existingValue == null) {
         log.debug("{0}: not found by checkKey", key);
         return null;
      }

      TResult mapValue; // value fetched from the future
      try {
         // will wait on a future
         mapValue = existingValue.get(timoutSecs, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         // The interrupt flag is restored before rethrowing, so callers up the stack still see the
         // interruption.
         Thread.currentThread().interrupt();
         throw e;
      } catch (Exception e) {
         // Any other failure, including a timeout while waiting, evicts this exact future. An
         // entry inserted by another thread after it is not touched.
         log.error(e, "{0}: bad value {1} removed by checkKey", key, existingValue);
         remove(key, existingValue);
         return null;
      }

      if (!validate(key, mapValue)) {
         log.debug("{0}: validate failed on value {1} by checkKey", key, existingValue);
         remove(key, existingValue);
         return null;
      }

      try {
         processResult(key, mapValue, false);
      } catch (Exception e) {
         remove(key, existingValue);
         if (log.isTraceEnabled()) {
            log.trace(e, "{0}: processResult failed on value {1} in checkKey",
               key, existingValue);
         } else {
            log.debug("{0}: processResult threw exception {1} on value {2} in checkKey",
               key, e.getClass(), existingValue);
         }
         return null;
      }

      // The future is returned, not the value; it is already complete, so its get does not block.
      return existingValue;
   }

   /**
    * Blocking get and Caller waits if the value is being created.
    */
   @Override
   public TResult blockingGet(TKey key, int timoutSecs)
      throws InterruptedException, ExecutionException, TimeoutException {
      for (int tries = 1; tries <= RETRIES; tries++) {
         Future<TResult> newItem = new BlockingFuture<TResult>();
         Future<TResult> existingItem = map.putIfAbsent(key, newItem);

         // This caller inserted the entry and owns creation. Exceptions from its wait or from
         // processResult go straight to the caller, with no retry.
         if (existingItem == null) {
            // put caller is responsible for creating a new managedObject
            newSession(key, newItem);

            // getting the retval from the future will cause it to wait
            TResult retval = newItem.get(timoutSecs, TimeUnit.SECONDS);
            processResult(key, retval, true);
            log.debug("{0}: new value {1} created", key, newItem);
            return retval;
         }

         // get caller is responsible for waiting on a future
         TResult retval; // value fetched from the future
         try {
            // Here the caller waits on a future created by another caller, for up to timoutSecs.
            retval = existingItem.get(timoutSecs, TimeUnit.SECONDS);
            // getting the retval from the future will cause it to wait
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw e;
         } catch (Exception e) {
            // Evicting the broken entry lets the next iteration's putIfAbsent insert a new future
            // and create a new session.
            log.error(e, "{0}: retry #{1} after exception thrown for {2}",
               key, tries, existingItem);
            remove(key, existingItem);
            continue;
         }
         if (!validate(key, retval)) {
            log.debug("{0}: retry #{1} after validate failed for {2}",
               key, tries, existingItem);
            // No continue is needed; the else branch is skipped and the loop moves to the next
            // attempt.
            remove(key, existingItem);
         } else {
            try {
               processResult(key, retval, false);
            } catch (Exception e) {
               log.error(e, "{0}: retry #{1} after exception thrown for {2}",
                  key, tries, existingItem);
               remove(key, existingItem);
               continue;
            }
            return retval;
         }
      }
      // Reached only after all RETRIES attempts ended in removal.
      throw new LMException("AbstractValidatingFutureMap.BLOCKING_GET",
         AbstractValidatingFutureMap.class, key.toString());
   }

   /**
    * Removes a specific string key and associated value.
    */
   @Override
   public boolean remove(TKey key, Future<TResult> futureValue) {
      boolean retval = map.remove(key, futureValue);
      if (retval) {
         log.debug("{0}: remove of {1} successful", key, futureValue);
      } else {
         log.debug("{0}: remove of {1} unsuccessful", key, futureValue);
      }
      return retval;
   }

   /**
    * Removes any value for a given key from this map.
    */
   @Override
   public boolean remove(TKey key) {
      // Removes whatever future is stored, even one other threads are still waiting on.
      boolean retval = map.remove(key) == null ? false : true;
      if (retval) {
         log.debug("remove of {0} successful", key);
      } else {
         log.debug("remove of {0} unsuccessful", key);
      }
      return retval;
   }

   /**
    * Returns the number of elements inside this map.
    */
   @Override
   public int size() {
      return map.size();
   }


}
