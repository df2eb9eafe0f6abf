package com.vmware.vshield.firewall.draft.util;

import java.util.HashMap;
import java.util.Map;

/**
 * This class implements a reverse mapping for enumeration constants.  This will turn the
 * toString() values of the constants into their enum values (a HashMap is used internally).
 */
public class ReverseEnumMap<V extends Enum<V>> {

   private Map<String, V> map;
   
   /**
    * Keys are toString() values; if two constants share one, the later constant wins.
    */
   public ReverseEnumMap(Class<V> valueType) {
      this.map = new HashMap<String, V>();
      for (V v : valueType.getEnumConstants()) {
         this.map.put(v.toString(), v);
      }
   }
   
   /**
    * Returns null for unknown or null keys; matching is case-sensitive.
    */
   public V get(String str) {
      return map.get(str);
   }
}
