package com.vmware.vcloud.common.model.inventory;

import java.util.Set;

/**
 * Capabilities a storage policy of the hypervisor manager can offer, known by the display names
 * of their capability types.
 */
public final class StorageProfileCapabilitySpecMap {

   private StorageProfileCapabilitySpecMap() {
   }

   public enum StorageProfileCapabilityTypeEnum {
      IOPS("IOPS limit for storage policies");

      private final String displayName;

      StorageProfileCapabilityTypeEnum(String displayName) {
         this.displayName = displayName;
      }

      public String getDisplayName() {
         return displayName;
      }

      /**
       * Whether the capability type names offered include every capability required.
       */
      public static boolean hasAllStorageProfileCapabilities(Set<String> capabilityTypeNames,
            Set<StorageProfileCapabilityTypeEnum> required) {
         for (StorageProfileCapabilityTypeEnum capability : required) {
            if (!capabilityTypeNames.contains(capability.getDisplayName())) {
               return false;
            }
         }
         return true;
      }
   }
}
