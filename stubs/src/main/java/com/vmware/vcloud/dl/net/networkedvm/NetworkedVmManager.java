/*
 * Stands in for the networked VM manager of the cell's network layer (outside code).
 */
package com.vmware.vcloud.dl.net.networkedvm;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.NetworkInterfaceModel;
import java.util.Collection;

public interface NetworkedVmManager {

   Collection<NetworkInterfaceModel> getNics(BaseObjectId networkedVmId);
}
