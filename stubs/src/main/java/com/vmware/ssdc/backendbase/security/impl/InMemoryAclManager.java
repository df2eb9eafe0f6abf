/*
 * Stands in for the access control list manager of the cloud back end (outside code): the ACLs of
 * objects are kept in memory for the life of the cell. An object is visible to a call when one of
 * its ACL entries names one of the organization members the call runs as.
 */
package com.vmware.ssdc.backendbase.security.impl;

import com.vmware.ssdc.backendbase.interfaces.AclItemInfo;
import com.vmware.ssdc.backendbase.interfaces.IOrganizationUser;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.security.AclManager;
import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.api.presentation.entity.common.ObjectType;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.OrganizationMember;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.system.SystemConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;

public class InMemoryAclManager implements AclManager {

   private final Map<ObjectType, Map<BaseObjectId, List<AclItemInfo>>> acls = new ConcurrentHashMap<>();

   @Autowired
   private ISecurityManager securityManager;

   @Autowired
   private ConversationFactoryInterface conversationFactory;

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

   @Override
   public Collection<BaseObjectId> findAclByObjectTypeAndOrgMembers(ObjectType objectType, List<BaseObjectId> memberIds) {
      Set<BaseObjectId> result = new LinkedHashSet<>();
      for (AclItemInfo item : findAclInfoByObjectTypeAndOrgMembers(objectType, memberIds)) {
         result.add(item.getObjectId());
      }
      return result;
   }

   @Override
   public List<AclItemInfo> findAclInfoByObjectTypeAndOrgMembers(ObjectType objectType, List<BaseObjectId> memberIds) {
      List<AclItemInfo> result = new ArrayList<>();
      for (List<AclItemInfo> acl : acls.getOrDefault(objectType, Map.of()).values()) {
         for (AclItemInfo item : acl) {
            if (memberIds.contains(item.getMemberId())) {
               result.add(item);
            }
         }
      }
      return result;
   }

   /**
    * No sharing roles are defined in this stand-in: they grant no operations.
    */
   @Override
   public Set<Operation> getOperationsForSharingRoles(Set<BaseObjectId> sharingRoleIds) {
      return EnumSet.noneOf(Operation.class);
   }

   /**
    * No roles are defined in this stand-in: a member of the System organization holds every
    * operation (the system administrator's role), a member of another organization the views of
    * its organization.
    */
   @Override
   public Set<Operation> getOrganizationUserOperations(IOrganizationUser orgUser) {
      OrganizationMember member = (OrganizationMember) conversationFactory.getConversation()
            .createCriteria(OrganizationMember.class).add(Restrictions.eq("memberId", orgUser.getMemberId()))
            .add(Restrictions.eq("memberName", orgUser.getUsername())).uniqueResult();
      return member != null && SystemConstants.SYS_ORG_ID.equals(member.getOrg().getOrgId())
            ? EnumSet.allOf(Operation.class)
            : EnumSet.of(Operation.CATALOG_VIEW_PUBLISHED, Operation.ORGANIZATION_VDC_SIMPLE_VIEW,
                         Operation.FROM_CLOUD_TUNNEL_VIEW, Operation.TO_CLOUD_TUNNEL_VIEW);
   }
}
