package com.vmware.vcloud.vimproxy.services.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.vimproxy.services.InventoryLookupService;

/**
 * The lookup of the vim proxy's inventory of the hypervisor managers' VMs. That inventory (and the
 * listener of the managers that keeps it) is not part of this code base, so no VM can be looked
 * up: every lookup is refused, as with the second listener, which has no inventory lookup.
 */
public class InventoryLookupServiceImpl implements InventoryLookupService {

   @Override
   public BaseObjectId getVcdVmId(BaseObjectId vcInstanceUuid, String vmMoId) {
      throw new UnsupportedOperationException("No inventory of the hypervisor managers' VMs: cannot look up VM " + vmMoId
            + " of hypervisor manager " + vcInstanceUuid);
   }
}
