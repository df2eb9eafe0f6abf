/*
 * Stands in for the VDC network manager of the cloud's network layer (outside code), which makes
 * and removes VDC networks on a network manager. That layer is not part of this cell (no VDC owns a
 * network here), so each call is refused.
 */
package com.vmware.vcloud.dl.net.orgvdcnetwork.impl;

import com.vmware.vcloud.api.presentation.entity.common.DeleteEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.network.OrgVdcNetworkSpec;
import com.vmware.vcloud.dl.net.orgvdcnetwork.OrgVdcNetworkManager;

public class UnavailableOrgVdcNetworkManager implements OrgVdcNetworkManager {

   @Override
   public TaskSpec createOrgVdcNetworkSync(OrgVdcNetworkSpec networkSpec, boolean runNow) {
      throw new UnsupportedOperationException("No network layer makes VDC networks in this cell");
   }

   @Override
   public OrgVdcNetworkSpec getOrgVdcNetworkSpec(EntityRef networkRef) {
      throw new UnsupportedOperationException("No network layer holds VDC network " + networkRef);
   }

   @Override
   public TaskSpec deleteOrgVdcNetworkSync(DeleteEntitySpec deleteEntitySpec) {
      throw new UnsupportedOperationException("No network layer holds VDC network " + deleteEntitySpec.getEntityRef());
   }
}
