/*
 * Decides access for the IS_AUTHENTICATED_FULLY and IS_AUTHENTICATED_ANONYMOUSLY attributes from
 * the backend session of the current request, not from the Spring Authentication argument, which
 * vote never reads. The first supported attribute decides the vote. Anonymous access is granted.
 * Full authentication is granted when a live session exists, and otherwise is denied only when the
 * tenant's organization has a SAML identity provider.
 */
package com.vmware.vcloud.spring.bridge;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.ssdc.backendbase.interfaces.SessionManager;
import com.vmware.ssdc.backendbase.interfaces.UserSession;
import com.vmware.ssdc.backendbase.security.SecurityContextHolder;
import com.vmware.vcloud.backendbase.federation.identity.IdentityProviderService;
import com.vmware.vcloud.common.model.identity.MemberProviderType;
import com.vmware.vcloud.common.security.context.TenantData;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.access.AccessDecisionVoter;
import org.springframework.security.access.ConfigAttribute;
import org.springframework.security.core.Authentication;

/**
 * A voter for legacy code. This checks whether the current session is valid and, if not, whether the
 * organization of the tenant has a SAML identity provider.
 */

public class LegacyAuthenticatedVoter implements AccessDecisionVoter<Object> {
   private IdentityProviderService identityProviderService;
   private SessionManager sessionManager;

   @Required
   public void setIdentityProviderService(IdentityProviderService identityProviderService) {
      this.identityProviderService = identityProviderService;
   }

   @Required
   public void setSessionManager(SessionManager sessionManager) {
      this.sessionManager = sessionManager;
   }

   @Override
   public boolean supports(ConfigAttribute attribute) {
      // An attribute with a null string is not supported, so vote skips it.
      if (attribute.getAttribute() == null) {
         return false;
      }

      return "IS_AUTHENTICATED_FULLY".equals(attribute.getAttribute()) ||
             "IS_AUTHENTICATED_ANONYMOUSLY".equals(attribute.getAttribute());
   }

   @Override
   public boolean supports(Class<?> clazz) {
      // Any secured object type is accepted; only the attributes limit what this voter handles.
      return true;
   }

   @Override
   public int vote(Authentication authentication, Object object, Collection<ConfigAttribute> attributes) {
      boolean anonymous = true;
      String sessionId = null;
      UserSession session = null;
      MultitenantSecurityContext tenantContext = null;
      TenantData tenant = null;

      // Every supported attribute leads to a return, so only the first one is ever checked;
      // unsupported attributes are skipped.
      for (ConfigAttribute attribute : attributes) {
         if (!this.supports(attribute)) {
            continue;
         } else if (!"IS_AUTHENTICATED_FULLY".equals(attribute.getAttribute())) {
            return ACCESS_GRANTED; // Anonymous access needs no further check.
         }

         // The session ID comes from the backend's own SecurityContextHolder, not Spring's, which
         // is named in full further down.
         sessionId = SecurityContextHolder.getHttpInfo().getSessionId();

         if (sessionId != null) {
            session = sessionManager.getSessionAndUpdateAccess(sessionId, false);
            // A missing or expired session counts as anonymous.
            anonymous = session == null || session.isExpired();
         } else {
            anonymous = true;
         }

         if (!anonymous) {
            return ACCESS_GRANTED;
         }

         /*
          * No valid session: deny if the organization of the tenant uses SAML, otherwise grant.
          */
         tenantContext = (MultitenantSecurityContext) org.springframework.security.core.context.SecurityContextHolder.getContext();
         tenant = (TenantData) tenantContext.getTenant();

         // Denial needs all three conditions: a named tenant, an organization, and a SAML identity
         // provider for it. The system tenant, whose name is null, is never denied here.
         if (tenant.getTenantName() != null &&
             tenant.getOrganization() != null &&
             identityProviderService.getIdentityProvider(tenant.getOrganization().getOrgId(), MemberProviderType.SAML) != null) {

            return ACCESS_DENIED;
         }

         return ACCESS_GRANTED;
      }

      // No supported attribute was found.
      return ACCESS_ABSTAIN;
   }
}
