/*
 * Enumerates capacity kinds, each with a short token and a display name. A static map built once
 * from all constants resolves tokens back to constants. Because toString returns the token,
 * getCapacityType(x.toString()) yields x for every constant.
 */
package com.vmware.vshield.vsm.license.model;

import com.vmware.nsx.logging.Logger;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CapacityType {
   CPU_CAPACITY_TYPE("cpuPackage", "CPUs"),
   VM_CAPACITY_TYPE("vm", "VMs"),
   CONCURRENT_USER_CAPACITY_TYPE("concurrentUser", "Concurrent Users"),
   CORE_CAPACITY_TYPE("core", "CPU cores");
   
   private String capacityTypeStr;
   private String capacityTypeName;

   private static Logger log = Logger.getLogger();

   /**
    * Filled in the static block after all constants exist. Lookups are exact and case-sensitive.
    */
   private static final Map<String, CapacityType> lookupTable =
      new HashMap<String, CapacityType>();

   static {
      for (CapacityType capacityType : EnumSet.allOf(CapacityType.class)) {
         lookupTable.put(capacityType.capacityTypeStr, capacityType);
      }
   }

   private CapacityType(String capacityTypeStr, String capacityTypeName) {
       this.capacityTypeStr = capacityTypeStr;
       this.capacityTypeName = capacityTypeName;
   }

   // Capacity type name which can be displayed
   public String getName() {
       return this.capacityTypeName;
   }
   
   /**
    * Returns the token, not the display name, so CPU_CAPACITY_TYPE gives "cpuPackage" while
    * getName gives "CPUs".
    */
   @Override
   public String toString() {
      return this.capacityTypeStr;
   }

   /**
    * "vm" resolves to VM_CAPACITY_TYPE. "VM_CAPACITY_TYPE", "VM" or null is logged and throws
    * IllegalArgumentException, because keys are tokens rather than constant names.
    */
   public static CapacityType getCapacityType(String capacityTypeStr) {

      CapacityType capacityType = lookupTable.get(capacityTypeStr);
      if (capacityType == null) {
         log.error("Invalid capacity type : {}", capacityTypeStr);
         throw new IllegalArgumentException(String.format("Invalid capacity type : %s",
               capacityTypeStr));
      }
      return capacityType;
   }

}
