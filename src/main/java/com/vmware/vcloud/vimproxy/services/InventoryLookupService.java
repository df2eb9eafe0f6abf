package com.vmware.vcloud.vimproxy.services;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * Maps vCenter-side identifiers, such as a VM MoId, to VCD object ids.
 */
public interface InventoryLookupService {

   /**
    * Given a vCenter instance uuid and a VM MoId, retrieve the VCD VM uuid.
    */
   public BaseObjectId getVcdVmId(BaseObjectId vcInstanceUuid, String vmMoId);
}
