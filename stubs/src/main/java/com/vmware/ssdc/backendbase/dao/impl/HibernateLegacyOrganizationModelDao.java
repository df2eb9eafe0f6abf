/*
 * Stands in for the organization DAO implementation of the cloud back end (outside code):
 * organizations read from the table "organization" in the calling thread's conversation.
 */
package com.vmware.ssdc.backendbase.dao.impl;

import com.vmware.ssdc.backendbase.COrganization;
import com.vmware.ssdc.backendbase.dao.LegacyOrganizationModelDao;
import com.vmware.ssdc.backendbase.interfaces.IOrganization;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.persist.ConversationFactory;

import java.util.ArrayList;
import java.util.List;

public class HibernateLegacyOrganizationModelDao implements LegacyOrganizationModelDao {

   @Override
   public Organization get(BaseObjectId orgId) {
      return ConversationFactory.getConversation().get(Organization.class, orgId);
   }

   @Override
   public IOrganization findOrgById(BaseObjectId orgId) {
      Organization org = get(orgId);
      return org == null ? null : new COrganization(org);
   }

   @Override
   public List<IOrganization> getAllOrgs() {
      List<IOrganization> result = new ArrayList<>();
      for (Object org : ConversationFactory.getConversation().createCriteria(Organization.class).list()) {
         result.add(new COrganization((Organization) org));
      }
      return result;
   }
}
