/*
 * Stands in for the organization member DAO implementation of the cloud back end (outside code):
 * members read from the table "org_member" in the calling thread's conversation.
 */
package com.vmware.ssdc.backendbase.dao.impl;

import com.vmware.ssdc.backendbase.dao.LegacyOrganizationMemberDao;
import com.vmware.ssdc.backendbase.interfaces.EnumMemberType;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.OrganizationMember;
import com.vmware.vcloud.common.persist.ConversationFactory;

import org.hibernate.criterion.Restrictions;

public class HibernateLegacyOrganizationMemberDao implements LegacyOrganizationMemberDao {

   @Override
   public OrganizationMember getOrganizationMember(BaseObjectId orgId, EnumMemberType memberType, BaseObjectId memberId) {
      return (OrganizationMember) ConversationFactory.getConversation().createCriteria(OrganizationMember.class)
            .createAlias("org", "org").add(Restrictions.eq("org.orgId", orgId))
            .add(Restrictions.eq("memberType", memberType.getValue()))
            .add(Restrictions.eq("memberId", memberId)).uniqueResult();
   }
}
