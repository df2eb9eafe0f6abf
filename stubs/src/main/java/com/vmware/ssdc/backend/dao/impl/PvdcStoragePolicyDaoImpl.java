/*
 * Stands in for the storage policy DAO of provider VDCs of the cloud back end (outside code): here
 * only the kinds of entity a storage policy can hold, by internal and external name.
 */
package com.vmware.ssdc.backend.dao.impl;

public class PvdcStoragePolicyDaoImpl {

   public enum ValidSupportedStorageEntityType {
      VAPP_TEMPLATE("com.vmware.vcloud.entity.vapptemplate", "vAppTemplate"),
      MEDIA("com.vmware.vcloud.entity.media", "media"),
      VAPP("com.vmware.vcloud.entity.vapp", "vApp"),
      VM("com.vmware.vcloud.entity.vm", "vm"),
      DISK("com.vmware.vcloud.entity.disk", "disk");

      private final String internalName;

      private final String externalName;

      ValidSupportedStorageEntityType(String internalName, String externalName) {
         this.internalName = internalName;
         this.externalName = externalName;
      }

      public String getExternalName() {
         return externalName;
      }

      /**
       * @return the type of the internal name, or null when none has it
       */
      public static ValidSupportedStorageEntityType getTypeFromInternalName(String internalName) {
         for (ValidSupportedStorageEntityType type : values()) {
            if (type.internalName.equals(internalName)) {
               return type;
            }
         }
         return null;
      }
   }
}
