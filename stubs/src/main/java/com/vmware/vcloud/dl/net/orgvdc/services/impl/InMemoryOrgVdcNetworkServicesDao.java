/*
 * Stands in for the DAO of the network services inserted into VDCs, of the cloud's network layer
 * (outside code): the services of each VDC are kept in memory for the life of the cell.
 */
package com.vmware.vcloud.dl.net.orgvdc.services.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.net.OrgVdcNetworkServicesModel;
import com.vmware.vcloud.dl.net.orgvdc.services.OrgVdcNetworkServicesDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryOrgVdcNetworkServicesDao implements OrgVdcNetworkServicesDao {

   private final Map<BaseObjectId, List<OrgVdcNetworkServicesModel>> services = new ConcurrentHashMap<>();

   @Override
   public List<OrgVdcNetworkServicesModel> getVdcNetworkServices(BaseObjectId vdcId) {
      return new ArrayList<>(services.getOrDefault(vdcId, List.of()));
   }
}
