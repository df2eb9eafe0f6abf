/*
 * Stands in for the hypervisor manager helpers of the cloud back end's library (outside code).
 */
package com.vmware.ssdc.library.vim;

import com.vmware.ssdc.val.types.DatastoreVALRef;
import com.vmware.ssdc.val.types.StorageContainerVALRef;
import com.vmware.ssdc.val.types.StoragePodVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.common.model.Datastore;

public final class VimUtil {

   private VimUtil() {
   }

   /**
    * The reference of the storage pod or datastore.
    */
   public static StorageContainerVALRef convertToStorageContainerVALRef(Datastore datastore) {
      VCenterId vcId = new VCenterId(datastore.getVcId());
      return datastore.isStoragePod() ? new StoragePodVALRef(vcId, datastore.getMoref())
            : new DatastoreVALRef(vcId, datastore.getMoref());
   }
}
