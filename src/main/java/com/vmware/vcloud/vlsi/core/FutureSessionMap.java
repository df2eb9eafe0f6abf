package com.vmware.vcloud.vlsi.core;

import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Map for managing atomic set of string keys and opaque values for the purposes
 * of session sharing/reuse.
 * 
 * @param <TKey>
 * @param <TResult>
 */
public interface FutureSessionMap<TKey, TResult> {

   /**
    * Blocking get.
    * 
    * Caller waits on a future if the value is being created.
    * 
    * @param key the key to access
    * @throws InterruptedException
    * @throws ExecutionException
    * 
    * @return The value from the set, may be null.
    */
   TResult blockingGet(TKey key, int timoutSecs) throws InterruptedException,
      ExecutionException, TimeoutException;

   /**
    * Removes a specific string key and associated value.
    * 
    * @param key the key to remove
    * @param value the value to match
    * 
    * @return true if a key and a matching value was removed.
    */
   boolean remove(TKey key, TResult value);

   /**
    * Returns the number of elements inside this map.
    * 
    * @return The number of elements.
    */
   int size();

   /**
    * Non-blocking check for the existence of a key in the map.
    * 
    * @return The future value if an item at the key is found, otherwise null.
    */
   Future<TResult> checkKey(TKey key);

}
