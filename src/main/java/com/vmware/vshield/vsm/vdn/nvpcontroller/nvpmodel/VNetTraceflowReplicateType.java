/*
 * Enumerates the replicate types NONE, TX and RX plus an UNKNOWN fallback, each with a string id
 * matching its name, indexed once at class load in an unmodifiable map.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum VNetTraceflowReplicateType {
   NONE("NONE"), TX("TX"), RX("RX"), UNKNOWN("UNKNOWN");

   private static final Map<String, VNetTraceflowReplicateType> nameToValMap;
   static {
      final Map<String, VNetTraceflowReplicateType> tempMap = new HashMap<String, VNetTraceflowReplicateType>();
      for (final VNetTraceflowReplicateType lReplicateType : values()) {
         tempMap.put(lReplicateType.id, lReplicateType);
      }
      nameToValMap = Collections.unmodifiableMap(tempMap);
   }

   private VNetTraceflowReplicateType(final String aInId) {
      id = aInId;
   }

   @Override
   public String toString() {
      // Returning the id lets toString output feed back into fromString.
      return id;
   }

   public static VNetTraceflowReplicateType fromString(final String aInId) {
      // Exact, case-sensitive lookup: "RX" gives RX, but "rx" or null gives UNKNOWN.
      VNetTraceflowReplicateType lResult = nameToValMap.get(aInId);
      if (lResult == null) {
         lResult = UNKNOWN;
      }
      return lResult;
   }

   private String id;
}
