/*
 * Stands in for the network manager DAO of the cloud's network layer (outside code): the network
 * manager registered for each hypervisor manager is kept in memory for the life of the cell.
 */
package com.vmware.vcloud.net.dao.impl;

import com.vmware.ssdc.library.types.ShieldManagerSettings;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.net.dao.ShieldManagerDao;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryShieldManagerDao implements ShieldManagerDao {

   private final Map<VCenterId, ShieldManagerSettings> shieldManagers = new ConcurrentHashMap<>();

   @Override
   public ShieldManagerSettings findByVc(VCenterId vcId) {
      return shieldManagers.get(vcId);
   }
}
