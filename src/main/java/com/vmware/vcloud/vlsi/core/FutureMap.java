package com.vmware.vcloud.vlsi.core;

import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Map for managing atomic set of string keys and opaque values for the purposes
 * of predetermining existence.
 *
 */
public interface FutureMap<TKey, TResult extends SessionMapValue> {

   /**
    * Blocking get.
    * <p>
    * Caller waits on a future if the value is being created.
    * <p>
    * @param key the key.
    * @throws InterruptedException
    * @throws ExecutionException
    *
    * @return The value from the set, may be null.
    */
   TResult blockingGet(TKey key, int timoutSecs)
      throws InterruptedException, ExecutionException, TimeoutException;

   /**
    * Returns the number of elements inside this map.
    *
    * @return The number of elements.
    */
   int size();

   /**
    * Check for the existence of a key in the map.
    *
    * @throws InterruptedException
    *
    * @return The future value if an item at the key is found, otherwise null.
    */
   Future<TResult> checkKey(TKey key, int timoutSecs)
      throws InterruptedException;

   /**
    * Removes a specific key and associated value.
    *
    * @param key the key to remove.
    * @param futureValue the Future which the entry should match.
    *
    * @return True if the elements are removed, otherwise false.
    */
   public boolean remove(TKey key, Future<TResult> futureValue);

   /**
    * Removes any value for a given key from this map.
    * Use this with care as this could remove a resource that other
    * threads are using.
    *
    * @param key the key to remove.
    *
    * @return True if an object at that key was found, otherwise false.
    */
   public boolean remove(TKey key);

}
