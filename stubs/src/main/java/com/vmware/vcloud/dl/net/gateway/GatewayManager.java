/*
 * Stands in for the edge gateway manager of the cloud's network layer (outside code): creates and
 * deletes gateways, each through a task.
 */
package com.vmware.vcloud.dl.net.gateway;

import com.vmware.vcloud.api.presentation.entity.common.DeleteEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.network.GatewaySpec;

public interface GatewayManager {

   TaskSpec createGatewaySync(GatewaySpec gatewaySpec, boolean runNow);

   TaskSpec deleteGatewaySync(DeleteEntitySpec deleteEntitySpec);

   TaskSpec deleteGatewayAsync(EntityRef gatewayRef, boolean force);
}
