/*
 * Authenticates a user name and password against the organization of the tenant held in the
 * multitenant security context, through an OrgMemberProvider, then loads the user's details and
 * authorities from the configured UserDetailsService. Whether the login succeeds or fails, a login
 * result carrying the client and proxy addresses of the current HTTP request is posted to each
 * configured event poster before the method returns or throws. The collaborators arrive through
 * setters marked @Required and are shared by all calls. authenticate needs a
 * MultitenantSecurityContext in the holder and a servlet request bound to the thread.
 */
package com.vmware.vcloud.spring.bridge;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.ssdc.backendbase.interfaces.Constants;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.ldap.LdapManager;
import com.vmware.ssdc.backendbase.usermanagement.OrgMemberProvider;
import com.vmware.ssdc.util.LMException;
import com.vmware.vcloud.common.authresult.AuthenticationResult;
import com.vmware.vcloud.common.cell.authentication.AuthenticationResultHelper;
import com.vmware.vcloud.common.event.AuthenticationEventPoster;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.security.context.TenantData;
import com.vmware.vcloud.common.security.context.UserDetailsImpl;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.security.filters.FilterUtils;

import java.util.List;

import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * An authentication provider that checks a user name and password against the organization of the current tenant.
 */
public class CloudAuthenticationProvider implements AuthenticationProvider {
   private static Logger logger = LoggerHelper.getLogger(CloudAuthenticationProvider.class.getName());

   private FilterUtils filterUtils;
   private ISecurityManager securityManager;
   private UserDetailsService userDetailsService;
   private LdapManager ldapManager;
   /**
    * Each poster receives the USER_LOGIN_EVENT for every attempt that reaches the finally block,
    * successful or not.
    */
   private List<AuthenticationEventPoster> authenticationEventPosterList;

   /**
    * Authenticates the user and posts a login event with the result.
    *
    * @param authentication The user name and password.
    * @return the fully filled in Authentication object, including principal and authorities.
    * @throws BadCredentialsException if the tenant has no organization or the login fails.
    */
   @Override
   public Authentication authenticate(Authentication authentication) {
      // The finally block reads this to choose between a success and a failure result, so it must
      // turn true only once the password check has passed.
      boolean success = false;
      String username = null;
      BaseObjectId userId = Constants.INVALID_USER_ID;
      BaseObjectId orgId = null;
      TenantData tenant = null;
      // The provider is created before the organization check so that the finally block has one to
      // ask for the organization ID even when the tenant has no organization.
      OrgMemberProvider orgMemberProvider = null;
      UserDetailsImpl details = null;

      try {
         tenant = (TenantData) ((MultitenantSecurityContext) SecurityContextHolder.getContext()).getTenant();
         orgId = tenant.getOrganization() == null ? Constants.INVALID_ORG_ID : tenant.getOrganization().getOrgId();
         orgMemberProvider = new OrgMemberProvider(orgId, securityManager, ldapManager);

         if (tenant.getOrganization() == null) {
            throw new BadCredentialsException("Bad user name/password.");
         } else {
            try {
               // The principal and credentials are cast to String, so the token must carry the
               // plain user name and password; the password is passed on as a char array.
               String orgUsername = orgMemberProvider.login((String) authentication.getPrincipal(),
                                                            ((String) authentication.getCredentials()).toCharArray());
               // A null or blank name returned by login counts as a failed password check, the
               // same as the two exceptions below.
               success =  (orgUsername != null && !StringUtils.isBlank(orgUsername));
            } catch (LMException e) {
               // Directory and login errors are logged only at debug level and end in the same
               // BadCredentialsException as a wrong password.
               logger.debug(e, e.getMessage());
               success = false;
            } catch (NamingException e) {
               logger.debug(e, e.getMessage());
               success = false;
            }

            if (!success) {
               throw new BadCredentialsException("Bad user name/password.");
            } else {
               username = (String) authentication.getPrincipal();
               // The UserDetailsService looks the user up again in the same tenant's organization
               // and supplies the authorities used in the returned token.
               details = (UserDetailsImpl) userDetailsService.loadUserByUsername(username);
               userId = details.getUserId();
               success = true;
            }
         }
      } finally {
         // Post the login result to all event posters.
         HttpServletRequest request =
            ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
         // Both addresses come from the request bound to the current thread, so this block must
         // run inside a servlet request.
         String clientIpAddress = filterUtils.getClientIpAddress(request);
         String proxyIpAddress = filterUtils.getProxyAddress(request);

         AuthenticationResult authenticationResult;
         if (success) {
            authenticationResult = AuthenticationResultHelper.success(username,
                  orgMemberProvider.getOrgUser(username).getOrgMemberId(),
                  orgMemberProvider.getOrganizationId(),
                  clientIpAddress,
                  proxyIpAddress);
         } else {
            // username is assigned only after a successful login, so a failure result carries a
            // null user name.
            authenticationResult = AuthenticationResultHelper.failure(username,
                  orgMemberProvider.getOrganizationId(),
                  clientIpAddress,
                  proxyIpAddress);
         }
         // Because posting happens inside finally, a thrown BadCredentialsException reaches every
         // poster before it leaves this method.
         authenticationEventPosterList.forEach(poster ->
            poster.postAuthenticationEvent(authenticationResult, EventTopic.USER_LOGIN_EVENT));
      }

      // This line is reached only after a successful login, so details is set; passing null
      // credentials keeps the password out of the returned token.
      return new UsernamePasswordAuthenticationToken(details, null, details.getAuthorities());
   }

   @Override
   public boolean supports(Class<? extends Object> authentication) {
      // Because the check uses equals rather than isAssignableFrom, subclasses of
      // UsernamePasswordAuthenticationToken are not supported.
      return (UsernamePasswordAuthenticationToken.class.equals(authentication));
   }

   @Required
   public void setFilterUtils(FilterUtils filterUtils) {
      this.filterUtils = filterUtils;
   }

   @Required
   public void setSecurityManager(ISecurityManager securityManager) {
      this.securityManager = securityManager;
   }

   @Required
   public void setUserDetailsService(UserDetailsService userDetailsService) {
      this.userDetailsService = userDetailsService;
   }

   @Required
   public void setLdapManager(LdapManager ldapManager) {
      this.ldapManager = ldapManager;
   }

   @Required
   public void setAuthenticationEventPoster(List<AuthenticationEventPoster> authenticationEventPosterList) {
      this.authenticationEventPosterList = authenticationEventPosterList;
   }
}
