package com.vmware.vcloud.common.validate;

import com.vmware.ssdc.val.types.DatastoreVALRef;
import com.vmware.ssdc.val.types.StorageContainerVALRef;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.MessageId;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Checks of the references a request names.
 */
public final class ValidationUtil {

   /**
    * Entity type of the storage classes (storage profiles) of a VDC.
    */
   static final String VDC_STORAGE_PROFILE_TYPE = "com.vmware.vcloud.entity.vdcstorageProfile";

   private ValidationUtil() {
   }

   /**
    * Refuses storage class references that are not references to storage classes of a VDC, on
    * which an entity of the given type could be placed.
    */
   public static void validateEntityTypeSupported(Set<EntityRef> storageClassRefs, String entityType) {
      for (EntityRef ref : storageClassRefs) {
         if (ref == null || ref.getId() == null || !VDC_STORAGE_PROFILE_TYPE.equals(ref.getType())) {
            throw new BadRequestException(MessageId.INVALID_TYPE, ref, entityType);
         }
      }
   }

   /**
    * The datastores among the storage containers.
    */
   public static Set<DatastoreVALRef> convertToDatastoreVALRefs(Set<StorageContainerVALRef> storageContainers) {
      Set<DatastoreVALRef> datastores = new LinkedHashSet<DatastoreVALRef>();
      for (StorageContainerVALRef container : storageContainers) {
         if (container instanceof DatastoreVALRef) {
            datastores.add((DatastoreVALRef) container);
         }
      }
      return datastores;
   }
}
