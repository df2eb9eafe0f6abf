/*
 * Builds Spring Security user details for a user name within the organization of the tenant in the
 * current multitenant security context. The member is found in the organization through the
 * security manager, and the user record through the identity service. The authorities are the ACL
 * operations that the member holds. A missing member, a missing user or an empty operation set
 * ends in UsernameNotFoundException. CloudAuthenticationProvider calls this after a password
 * check.
 */
package com.vmware.vcloud.spring.bridge;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.ssdc.backendbase.interfaces.IOrganizationUser;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.security.AclManager;
import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.ssdc.library.exceptions.LMLoginException;
import com.vmware.vcloud.backendbase.identity.IdentityService;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.model.User;
import com.vmware.vcloud.common.security.context.TenantData;
import com.vmware.vcloud.common.security.context.UserDetailsImpl;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.dao.DataAccessException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 *
 * Implementation of the UserDetailsService interface that will retrieve the user name details.
 *
 */
public class UserDetailsServiceImpl implements UserDetailsService {

   private static final Logger logger = LoggerHelper.getLogger(UserDetailsServiceImpl.class.getName());

   private AclManager aclManager;
   private IdentityService identityService;
   private ISecurityManager securityManager;

   @Required
   public void setAclManager(AclManager aclManager) {
      this.aclManager = aclManager;
   }

   @Required
   public void setIdentityService(IdentityService identityService) {
      this.identityService = identityService;
   }

   @Required
   public void setSecurityManager(ISecurityManager securityManager) {
      this.securityManager = securityManager;
   }

   @Override
   public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException,
         DataAccessException {
      // Any failure other than UsernameNotFoundException, such as a failed lookup or cast, is
      // rethrown as a DataAccessException; the empty anonymous subclass is needed because
      // DataAccessException is abstract.
      try {
         return loadUserByUsernameHelper(username);
      } catch (UsernameNotFoundException e) {
         throw e;
      } catch (Exception e) {
         throw new DataAccessException(e.getLocalizedMessage(), e) {};
      }
   }

   private UserDetails loadUserByUsernameHelper(String username) throws UsernameNotFoundException {
      MultitenantSecurityContext context = (MultitenantSecurityContext) SecurityContextHolder.getContext();
      TenantData tenantData = (TenantData) context.getTenant();
      Organization organization = tenantData.getOrganization();

      // The lookup is limited to the tenant's organization, so the same user name in another
      // organization is not found.
      IOrganizationUser orgUser = securityManager.findOrgUser(organization.getOrgId(), username);
      // The identity service is asked only when the member exists, using the member's ID as the
      // key.
      User user = orgUser != null ? identityService.getUser(orgUser.getMemberId()) : null;

      if (orgUser == null || user == null) {
         logger.debug("Could not find user with username {0}", username);
         LMLoginException loginEx = new LMLoginException();
         throw new UsernameNotFoundException(loginEx.getLocalizedMessage(), loginEx);
      }

      // Each operation is added directly as a granted authority.
      Set<Operation> operations = aclManager.getOrganizationUserOperations(orgUser);
      List<GrantedAuthority> grantedAuthorities = new LinkedList<GrantedAuthority>();
      grantedAuthorities.addAll(operations);

      // A member with no operations is treated like an unknown user, so that login is refused.
      if (grantedAuthorities.size() == 0) {
         logger.debug("Could not find authorities for user {0}", username);
         LMLoginException loginEx = new LMLoginException();
         throw new UsernameNotFoundException(loginEx.getLocalizedMessage(), loginEx);
      }

      // The user name comes from the identity service's record rather than from the argument. The
      // password is left empty, and a stranded member shows up as an expired account.
      UserDetailsImpl userDetails = new UserDetailsImpl(user.getUsername(),
                                                        /* password */ "",
                                                        orgUser.getIsEnabled(),
                                                        /* account not expired */!orgUser.getIsStranded(),
                                                        /* credentials not expired */ true,
                                                        /* account not locked */!orgUser.getIsLocked(),
                                                        grantedAuthorities);
      // The member ID becomes the user ID that SaveToSessionResponseWrapper passes when it creates
      // a session.
      userDetails.setUserId(orgUser.getMemberId());

      return userDetails;
   }
}
