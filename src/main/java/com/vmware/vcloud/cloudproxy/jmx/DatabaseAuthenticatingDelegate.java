/*
 * Checks a user name and password against members of the system organization stored in the
 * database, and reports the outcome as an AuthenticationResult instead of throwing. Inside one
 * transaction, authenticate makes three unique-criteria lookups in order through the shared
 * RepositoryTemplate: the organization, then the member with that name in it, then the user record
 * by member id. It then compares the password with the stored hash. A disabled organization, a
 * missing or disabled member, a hash mismatch or any exception all give a failure result for the
 * same name and org id.
 */
package com.vmware.vcloud.cloudproxy.jmx;

import com.vmware.vcloud.common.authresult.AuthenticationResult;
import com.vmware.vcloud.common.cell.authentication.AuthenticationResultHelper;
import com.vmware.vcloud.common.crypto.Crypto;
import com.vmware.vcloud.common.jmx.AuthenticatingDelegate;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.model.OrganizationMember;
import com.vmware.vcloud.common.model.User;
import com.vmware.vcloud.common.repository.RepositoryTemplate;
import com.vmware.vcloud.common.system.SystemConstants;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/** Authenticates against users in the database. Specifically, looks up
 * users in the DB that are a member of the SYS organization.
 */
public class DatabaseAuthenticatingDelegate implements AuthenticatingDelegate {
   private static final Logger logger = LoggerHelper.getLogger(DatabaseAuthenticatingDelegate.class.getName());
   
   @Autowired
   private RepositoryTemplate repositoryTemplate;
   
   /**
    * {@inheritDoc}
    */

   @Transactional
   @Override
   public AuthenticationResult authenticate(String userName, String password) {
      // Only the system organization is searched, so members of other organizations never match
      // here.
      BaseObjectId orgId = SystemConstants.SYS_ORG_ID;
      
      try {
         Organization org = getOrganization(orgId);
         // A disabled org is thrown rather than returned, so the catch below logs it before
         // returning failure. If the lookup returns null, the call on org throws and also ends in
         // that catch.
         if (!org.isIsEnabled()) {
            throw new IllegalStateException("System organization disabled.");
         }
         
         OrganizationMember orgUser = getOrgMember(orgId, userName);
         // An unknown member and a disabled one get the same failure result as a wrong password.
         if (orgUser == null || !orgUser.getIsEnabled()) {
            return AuthenticationResultHelper.failure(userName, orgId);
         }
            
         User user = getUser(orgUser.getMemberId());
         // The plain password is checked against the stored hash. A null user would throw here and
         // be handled by the catch below.
         if (!Crypto.CheckHash(password, user.getPassword())) {
            return AuthenticationResultHelper.failure(userName, orgId);
         }
         
         // Success carries the member's own id, not the user id used to find the password hash.
         return AuthenticationResultHelper.success(userName, orgUser.getOrgMemberId(), orgId);
      } catch (Exception e) {
         logger.error(e, "JMX authentication failed");
         return AuthenticationResultHelper.failure(userName, orgId);
      }
   }

   private Organization getOrganization(BaseObjectId id) {
      DetachedCriteria criteria = DetachedCriteria.forClass(Organization.class);
      criteria.add(Restrictions.eq("orgId", id));
      Organization organization = (Organization) repositoryTemplate.findUniqueByCriteria(criteria);
      return organization;
   }

   /**
    * Matches on both the org association's id and the member name, and expects at most one row.
    */
   OrganizationMember getOrgMember(BaseObjectId orgId, String name) {
      DetachedCriteria criteria = DetachedCriteria.forClass(OrganizationMember.class);
      criteria.add(Restrictions.eq("org.id", orgId));
      criteria.add(Restrictions.eq("memberName", name));
      OrganizationMember orgMember = (OrganizationMember) repositoryTemplate.findUniqueByCriteria(criteria);
      return orgMember;
   }

   private User getUser(BaseObjectId userId) {
      DetachedCriteria criteria = DetachedCriteria.forClass(User.class);
      criteria.add(Restrictions.eq("userId", userId));
      User user = (User) repositoryTemplate.findUniqueByCriteria(criteria);
      return user;
   }
}
