/*
 * Stands in for the organization VDC network manager of the cloud's network layer (outside code):
 * creates and deletes VDC networks, each through a task.
 */
package com.vmware.vcloud.dl.net.orgvdcnetwork;

import com.vmware.vcloud.api.presentation.entity.common.DeleteEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.network.OrgVdcNetworkSpec;

public interface OrgVdcNetworkManager {

   TaskSpec createOrgVdcNetworkSync(OrgVdcNetworkSpec networkSpec, boolean runNow);

   OrgVdcNetworkSpec getOrgVdcNetworkSpec(EntityRef networkRef);

   TaskSpec deleteOrgVdcNetworkSync(DeleteEntitySpec deleteEntitySpec);
}
