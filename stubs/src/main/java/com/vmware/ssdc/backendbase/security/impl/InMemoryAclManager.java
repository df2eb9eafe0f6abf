/*
 * Stands in for the access control list manager of the cloud back end (outside code): the ACLs of
 * objects are kept in memory for the life of the cell. An object is visible to a call when one of
 * its ACL entries names one of the organization members the call runs as.
 */
package com.vmware.ssdc.backendbase.security.impl;

import com.vmware.ssdc.backendbase.interfaces.AclItemInfo;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.security.AclManager;
import com.vmware.vcloud.api.presentation.entity.common.ObjectType;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;

public class InMemoryAclManager implements AclManager {

   private final Map<ObjectType, Map<BaseObjectId, List<AclItemInfo>>> acls = new ConcurrentHashMap<>();

   @Autowired
   private ISecurityManager securityManager;

   @Override
   public void updateAcl(ObjectType objectType, BaseObjectId objectId, List<AclItemInfo> acl) {
      acls.computeIfAbsent(objectType, type -> new ConcurrentHashMap<>()).put(objectId, new ArrayList<>(acl));
   }

   @Override
   public Criterion createAclCriterionWithBaseObjectId(ObjectType objectType, String idProperty) {
      List<BaseObjectId> members = securityManager.getSecurityContext().getOrgMemberIdList();
      List<BaseObjectId> visible = new ArrayList<>();
      for (Map.Entry<BaseObjectId, List<AclItemInfo>> entry : acls.getOrDefault(objectType, Map.of()).entrySet()) {
         for (AclItemInfo item : entry.getValue()) {
            if (members.contains(item.getMemberId())) {
               visible.add(entry.getKey());
               break;
            }
         }
      }
      return visible.isEmpty() ? Restrictions.sqlRestriction("1=0") : Restrictions.in(idProperty, visible);
   }
}
