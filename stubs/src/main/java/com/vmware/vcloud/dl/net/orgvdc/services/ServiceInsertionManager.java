/*
 * Stands in for the service insertion manager of the cloud's network layer (outside code): the
 * network services a VDC offers.
 */
package com.vmware.vcloud.dl.net.orgvdc.services;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.network.VdcNetworkService;

import java.util.Collection;

public interface ServiceInsertionManager {

   void updateVdcNetworkServices(EntityRef vdcRef, Collection<VdcNetworkService> vdcNetworkServices);
}
