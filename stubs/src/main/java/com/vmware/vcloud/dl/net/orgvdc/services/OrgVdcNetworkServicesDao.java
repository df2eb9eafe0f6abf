/*
 * Stands in for the DAO of the network services inserted into VDCs, of the cloud's network layer
 * (outside code).
 */
package com.vmware.vcloud.dl.net.orgvdc.services;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.net.OrgVdcNetworkServicesModel;

import java.util.List;

public interface OrgVdcNetworkServicesDao {

   List<OrgVdcNetworkServicesModel> getVdcNetworkServices(BaseObjectId vdcId);
}
