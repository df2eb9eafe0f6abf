/*
 * Stands in for the security manager of the cloud back end (outside code). A call runs with the
 * security context set for its thread; a thread without one runs as nobody, with no rights.
 * Organizations and users are read from the tables of organizations and their members.
 */
package com.vmware.ssdc.backendbase.security.impl;

import com.vmware.ssdc.backendbase.COrganization;
import com.vmware.ssdc.backendbase.dao.LegacyOrganizationMemberDao;
import com.vmware.ssdc.backendbase.interfaces.Constants;
import com.vmware.ssdc.backendbase.interfaces.EnumMemberType;
import com.vmware.ssdc.backendbase.interfaces.IOrganization;
import com.vmware.ssdc.backendbase.interfaces.IOrganizationUser;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.interfaces.SecurityContext;
import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.ssdc.backendbase.security.SecurityContextHolder;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.model.OrganizationMember;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;

public class ThreadSecurityManager implements ISecurityManager {

   private static final SecurityContext NOBODY = new SimpleSecurityContext(null, null, null,
         Collections.<BaseObjectId>emptyList(), EnumSet.noneOf(Operation.class), Locale.getDefault());

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private LegacyOrganizationMemberDao organizationMemberDao;

   @Override
   public SecurityContext getSecurityContext() {
      SecurityContext context = SecurityContextHolder.getSecurityContext();
      return context != null ? context : NOBODY;
   }

   /**
    * A system call gets every right; a user's call gets none beyond what its ACLs give. The call
    * acts as the user and as its organization's membership of the System organization, to which
    * the objects of the organization are granted.
    */
   @Override
   public void initSecurityContext(BaseObjectId userId, BaseObjectId orgId, boolean system, boolean inheritLocale) {
      Locale locale = inheritLocale ? getSecurityContext().getLocale() : Locale.getDefault();
      List<BaseObjectId> members = new ArrayList<>(Collections.singletonList(userId));
      OrganizationMember orgMember = orgId == null ? null : organizationMemberDao.getOrganizationMember(
            Constants.SYS_ORG_ID, EnumMemberType.Organization, orgId);
      if (orgMember != null) {
         members.add(orgMember.getOrgMemberId());
      }
      SecurityContextHolder.setSecurityContext(new SimpleSecurityContext(userId, userId, orgId,
            members,
            system ? EnumSet.allOf(Operation.class) : EnumSet.noneOf(Operation.class), locale));
   }

   @Override
   public IOrganization findOrgById(BaseObjectId orgId) {
      Organization org = conversationFactory.getConversation().get(Organization.class, orgId);
      return org == null ? null : new COrganization(org);
   }

   @Override
   public IOrganization findIOrgByName(String name) {
      Organization org = (Organization) conversationFactory.getConversation().createCriteria(Organization.class)
            .add(Restrictions.eq("name", name)).uniqueResult();
      return org == null ? null : new COrganization(org);
   }

   @Override
   public IOrganizationUser findOrgUser(BaseObjectId userId) {
      OrganizationMember member = (OrganizationMember) conversationFactory.getConversation()
            .createCriteria(OrganizationMember.class).add(Restrictions.eq("memberId", userId)).uniqueResult();
      return member == null ? null : new OrganizationUserView(member);
   }

   @Override
   public IOrganizationUser findOrgUser(BaseObjectId orgId, String username) {
      OrganizationMember member = (OrganizationMember) conversationFactory.getConversation()
            .createCriteria(OrganizationMember.class).createAlias("org", "org")
            .add(Restrictions.eq("org.orgId", orgId)).add(Restrictions.eq("memberName", username)).uniqueResult();
      return member == null ? null : new OrganizationUserView(member);
   }

   @Override
   public EntityRef getOrgEntityRef(BaseObjectId orgId) {
      IOrganization org = findOrgById(orgId);
      return new EntityRef(orgId.getId(), "com.vmware.vcloud.entity.org", org == null ? null : org.getName());
   }

   private static final class OrganizationUserView implements IOrganizationUser {

      private final OrganizationMember member;

      OrganizationUserView(OrganizationMember member) {
         this.member = member;
      }

      @Override
      public BaseObjectId getMemberId() {
         return member.getMemberId();
      }

      @Override
      public String getUsername() {
         return member.getMemberName();
      }

      @Override
      public boolean getIsEnabled() {
         return Boolean.TRUE.equals(member.getIsEnabled());
      }

      @Override
      public boolean getIsLocked() {
         return false;
      }

      @Override
      public boolean getIsStranded() {
         return false;
      }
   }
}
