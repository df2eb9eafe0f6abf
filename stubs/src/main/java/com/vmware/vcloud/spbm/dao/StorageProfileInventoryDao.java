/*
 * Stands in for the storage policy inventory DAO of the cell (outside code): what the hypervisor
 * manager's storage policies offer.
 */
package com.vmware.vcloud.spbm.dao;

import com.vmware.ssdc.val.types.VCenterId;

import java.util.Set;

public interface StorageProfileInventoryDao {

   /**
    * The display names of the capability types the named storage policy of the manager has.
    */
   Set<String> getCapabilityTypeDisplayNamesForStorageProfile(VCenterId vcId, String storagePolicyName);

   /**
    * The managed object reference of the named storage policy of the manager; null when there is none.
    */
   String findStorageProfileMorefByName(VCenterId vcId, String storagePolicyName);
}
