/*
 * Stands in for the configuration types of vApps in the cloud back end's library (outside code): a
 * vApp deployed in a VDC, or a template kept in a catalog.
 */
package com.vmware.ssdc.library.types;

public enum ConfigurationType {
   DEPLOYED_CONFIG(0),
   LIBRARY_CONFIG(1);

   private final Integer value;

   ConfigurationType(int value) {
      this.value = value;
   }

   /**
    * The number under which vApps record their configuration type.
    */
   public Integer getValue() {
      return value;
   }
}
