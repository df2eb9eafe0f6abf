package com.vmware.vcloud.networking.api.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.networking.api.DistributedFirewall;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The distributed firewall of the VDCs, kept in memory for the life of the cell (no network manager
 * is reached here): the VDCs whose firewall is enabled. Their security groups keep no dynamic
 * criteria here.
 */
public class InMemoryDistributedFirewall implements DistributedFirewall {

   private final Set<BaseObjectId> enabledVdcs = ConcurrentHashMap.newKeySet();

   @Override
   public boolean isDfwEnabled(EntityRef entityRef) {
      return enabledVdcs.contains(BaseObjectId.from(entityRef));
   }

   @Override
   public void updateSecurityGroupsDynamicCriteria(EntityRef entityRef) {
   }

   @Override
   public void deleteVdcAssociatedDfwEntites(EntityRef entityRef) {
      enabledVdcs.remove(BaseObjectId.from(entityRef));
   }
}
