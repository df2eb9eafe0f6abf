package com.vmware.vcloud.common.localization;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SoftReferenceCache<KeyType, ValueType> {
   /**
    * ConcurrentHashMap rejects null keys, so get or put with a null key throws.
    */
   protected Map<Object, SoftReference<ValueType>> references = new ConcurrentHashMap<Object, SoftReference<ValueType>>();
   
   /**
    * Stores a value under the given key, held by a soft reference.
    * Null values are not stored.
    */
   public void put(KeyType key, ValueType value) {
      if (value == null) {
         return;
      }
      SoftReference<ValueType> reference = new SoftReference<ValueType>(value);
      references.put(key, reference);
   }

   public Map<Object, SoftReference<ValueType>> getReferences() {
      return references;
   }

   public ValueType get(KeyType key) {
      ValueType result = null;
      
      // check if we have something in the cache...
      if (references.containsKey(key)) {
         SoftReference<ValueType> reference = references.get(key);
         result = reference.get();
         // A cleared soft reference yields null once the collector has reclaimed the value, so the
         // value is loaded again.
         if (result != null) {
            return result;
         }
      }
      // if not pull it from the implementor of this class.
      result = retrieve(key);
      // A null from retrieve is not cached, so every later get for that key calls retrieve again.
      put(key, result);
      return result;
   }

   /*
    * Implement this to optionally retrieve objects when they aren't already
    * cached
    */
   protected abstract ValueType retrieve(KeyType key);
}
