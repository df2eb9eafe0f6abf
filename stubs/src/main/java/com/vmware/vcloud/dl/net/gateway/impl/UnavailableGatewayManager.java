/*
 * Stands in for the edge gateway managers of the cloud's network layer (outside code), which make
 * and remove gateways on a network manager. That layer is not part of this cell (its network
 * fabric holds no gateway), so each call is refused.
 */
package com.vmware.vcloud.dl.net.gateway.impl;

import com.vmware.vcloud.api.presentation.entity.common.DeleteEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.network.GatewaySpec;
import com.vmware.vcloud.dl.net.gateway.GatewayManager;

public class UnavailableGatewayManager implements GatewayManager {

   @Override
   public TaskSpec createGatewaySync(GatewaySpec gatewaySpec, boolean runNow) {
      throw new UnsupportedOperationException("No network layer makes gateways in this cell");
   }

   @Override
   public TaskSpec deleteGatewaySync(DeleteEntitySpec deleteEntitySpec) {
      throw new UnsupportedOperationException("No network layer holds gateway " + deleteEntitySpec.getEntityRef());
   }

   @Override
   public TaskSpec deleteGatewayAsync(EntityRef gatewayRef, boolean force) {
      throw new UnsupportedOperationException("No network layer holds gateway " + gatewayRef);
   }
}
