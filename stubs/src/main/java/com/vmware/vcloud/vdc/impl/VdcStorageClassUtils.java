/*
 * Stands in for the VDC storage class helpers of the cloud back end (outside code).
 */
package com.vmware.vcloud.vdc.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcStorageClassSpec;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.impl.VdcFactoryImpl;

import java.util.Collection;

public final class VdcStorageClassUtils {

   private VdcStorageClassUtils() {
   }

   public static StorageClassConfig convertStorageClassSpecToConfig(VdcStorageClassSpec spec) {
      return VdcFactoryImpl.convertStorageClassSpecToConfig(spec);
   }

   /**
    * Takes out of the storage classes those the references name (by the id of their logical
    * resource).
    */
   public static void removeStorageClasses(Collection<StorageClassConfig> storageClasses,
         Collection<EntityRef> deleteItems) {
      if (deleteItems == null) {
         return;
      }
      for (EntityRef deleteItem : deleteItems) {
         BaseObjectId id = BaseObjectId.from(deleteItem);
         storageClasses.removeIf(storageClass -> storageClass.getId() != null
               && id.equals(BaseObjectId.from(storageClass.getId())));
      }
   }
}
