/*
 * Stands in for the organization member provider of the cloud back end (outside code): logs a user
 * of an organization in, checking the password against the hash the table "usr" keeps for the
 * organization member of that name (no LDAP directory is configured here).
 */
package com.vmware.ssdc.backendbase.usermanagement;

import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.ldap.LdapManager;
import com.vmware.ssdc.library.exceptions.LMLoginException;
import com.vmware.vcloud.common.crypto.Crypto;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.OrganizationMember;
import com.vmware.vcloud.common.model.User;
import com.vmware.vcloud.common.persist.ConversationFactory;

import java.util.Arrays;

import javax.naming.NamingException;

import org.hibernate.criterion.Restrictions;

public class OrgMemberProvider {

   private final BaseObjectId orgId;

   public OrgMemberProvider(BaseObjectId orgId, ISecurityManager securityManager, LdapManager ldapManager) {
      this.orgId = orgId;
   }

   public BaseObjectId getOrganizationId() {
      return orgId;
   }

   /**
    * @return the organization member of that name, or null when there is none
    */
   public OrganizationMember getOrgUser(String username) {
      return (OrganizationMember) ConversationFactory.getConversation().createCriteria(OrganizationMember.class)
            .createAlias("org", "org").add(Restrictions.eq("org.orgId", orgId))
            .add(Restrictions.eq("memberName", username)).uniqueResult();
   }

   /**
    * @return the name the user logged in with
    * @throws LMLoginException if there is no enabled member of that name or the password is wrong
    */
   public String login(String username, char[] password) throws NamingException {
      try {
         OrganizationMember member = getOrgUser(username);
         User user = member == null || !Boolean.TRUE.equals(member.getIsEnabled()) ? null
               : ConversationFactory.getConversation().get(User.class, member.getMemberId());
         if (user == null || user.getPassword() == null || !Crypto.CheckHash(new String(password), user.getPassword())) {
            throw new LMLoginException();
         }
         return username;
      } finally {
         Arrays.fill(password, '\0');
      }
   }
}
