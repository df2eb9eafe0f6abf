/*
 * Stands in for the hypervisor manager interface of the virtualization abstraction layer (outside
 * code): its folders, storage pods and datastores.
 */
package com.vmware.vcloud.val;

import com.vmware.ssdc.library.types.DatastoreVALInfo;
import com.vmware.ssdc.library.types.StoragePodVALInfo;
import com.vmware.ssdc.val.types.DatastoreVALRef;
import com.vmware.ssdc.val.types.FolderVALRef;
import com.vmware.ssdc.val.types.ResourcePoolVALRef;
import com.vmware.ssdc.val.types.StoragePodVALRef;

public interface IVirtualEngine {

   /**
    * The VM folder of the datacenter the resource pool is in.
    */
   FolderVALRef GetRootFolder(ResourcePoolVALRef resourcePool);

   void RenameFolder(FolderVALRef folder, String name);

   StoragePodVALInfo GetStoragePodInfo(StoragePodVALRef storagePod);

   DatastoreVALInfo GetDatastoreInfo(DatastoreVALRef datastore);
}
