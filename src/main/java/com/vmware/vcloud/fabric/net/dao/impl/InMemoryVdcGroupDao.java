package com.vmware.vcloud.fabric.net.dao.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.fabric.net.dao.VdcGroupDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The groups of VDCs, kept in memory for the life of the cell: the member VDCs of each universal
 * group.
 */
public class InMemoryVdcGroupDao implements VdcGroupDao {

   private final Map<BaseObjectId, Set<BaseObjectId>> universalGroupMembers = new ConcurrentHashMap<>();

   @Override
   public List<BaseObjectId> getUniversalVdcGroupsContainingVdc(BaseObjectId vdcId) {
      List<BaseObjectId> groups = new ArrayList<>();
      for (Map.Entry<BaseObjectId, Set<BaseObjectId>> entry : universalGroupMembers.entrySet()) {
         if (entry.getValue().contains(vdcId)) {
            groups.add(entry.getKey());
         }
      }
      return groups;
   }
}
