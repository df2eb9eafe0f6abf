/*
 * Stands in for the organization member DAO of the cloud back end (outside code).
 */
package com.vmware.ssdc.backendbase.dao;

import com.vmware.ssdc.backendbase.interfaces.EnumMemberType;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.OrganizationMember;

public interface LegacyOrganizationMemberDao {

   /**
    * The member of the organization that the given user or organization is, or null.
    */
   OrganizationMember getOrganizationMember(BaseObjectId orgId, EnumMemberType memberType, BaseObjectId memberId);
}
