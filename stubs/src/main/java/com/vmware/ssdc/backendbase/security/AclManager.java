/*
 * Stands in for the access control list manager of the cloud back end (outside code).
 */
package com.vmware.ssdc.backendbase.security;

import org.hibernate.criterion.Criterion;

import com.vmware.ssdc.backendbase.interfaces.AclItemInfo;
import com.vmware.ssdc.backendbase.interfaces.IOrganizationUser;
import com.vmware.vcloud.api.presentation.entity.common.ObjectType;
import com.vmware.vcloud.common.model.BaseObjectId;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface AclManager {

   void updateAcl(ObjectType objectType, BaseObjectId objectId, List<AclItemInfo> acl);

   Criterion createAclCriterionWithBaseObjectId(ObjectType objectType, String idProperty);

   /**
    * The ids of the objects of the type that have an ACL entry for one of the members.
    */
   Collection<BaseObjectId> findAclByObjectTypeAndOrgMembers(ObjectType objectType, List<BaseObjectId> memberIds);

   /**
    * The ACL entries of objects of the type that name one of the members.
    */
   List<AclItemInfo> findAclInfoByObjectTypeAndOrgMembers(ObjectType objectType, List<BaseObjectId> memberIds);

   Set<Operation> getOperationsForSharingRoles(Set<BaseObjectId> sharingRoleIds);

   /**
    * The operations the organization user's roles grant.
    */
   Set<Operation> getOrganizationUserOperations(IOrganizationUser orgUser);
}
