/*
 * Enumerates NetX step types, each with a string id equal to its name, and builds an unmodifiable
 * id-to-constant map once at class load for fromString lookups.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum VNetTraceflowObservationNetXType {
   FORWARD("FORWARD"), RECEIVE("RECEIVE"), ALLOW("ALLOW"), DROP("DROP"), FROM_SVM("FROM_SVM"), TO_SVM("TO_SVM"), COPY_TO_SVM("COPY_TO_SVM"), UNKNOWN(
         "UNKNOWN");

   private static final Map<String, VNetTraceflowObservationNetXType> nameToValMap;
   static {
      final Map<String, VNetTraceflowObservationNetXType> tempMap = new HashMap<String, VNetTraceflowObservationNetXType>();
      for (final VNetTraceflowObservationNetXType lNetXType : values()) {
         tempMap.put(lNetXType.id, lNetXType);
      }
      nameToValMap = Collections.unmodifiableMap(tempMap);
   }

   private VNetTraceflowObservationNetXType(final String aInId) {
      id = aInId;
   }

   @Override
   public String toString() {
      // Returning the id means toString output feeds straight back into fromString.
      return id;
   }

   public static VNetTraceflowObservationNetXType fromString(final String aInId) {
      // The match is exact and case-sensitive: "drop" and null both miss the map and yield
      // UNKNOWN, which is why the shown callers upper-case their input first.
      VNetTraceflowObservationNetXType lResult = nameToValMap.get(aInId);
      if (lResult == null) {
         lResult = UNKNOWN;
      }
      return lResult;
   }

   private String id;
}
