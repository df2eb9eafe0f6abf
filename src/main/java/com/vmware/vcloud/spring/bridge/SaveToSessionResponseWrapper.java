package com.vmware.vcloud.spring.bridge;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.ssdc.backendbase.interfaces.SessionManager;
import com.vmware.ssdc.backendbase.interfaces.UserSession;
import com.vmware.vcloud.common.security.context.TenantData;
import com.vmware.vcloud.common.security.context.UserDetailsImpl;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.AuthenticationTrustResolver;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.web.context.SaveContextOnUpdateOrErrorResponseWrapper;

/**
 * Response wrapper that creates a vCloud session and sets the session cookie when a new, non-anonymous
 * login is saved.
 */
final class SaveToSessionResponseWrapper extends SaveContextOnUpdateOrErrorResponseWrapper {
   private final AuthenticationTrustResolver authenticationTrustResolver;
   private final HttpServletRequest request;
   private final String cookieName;
   private int originalContextHash;
   private final SessionManager sessionManager;

   public SaveToSessionResponseWrapper(HttpServletResponse response,
                                       HttpServletRequest request,
                                       AuthenticationTrustResolver authenticationTrustResolver,
                                       String cookieName,
                                       int originalContextHash,
                                       SessionManager sessionManager) {
      super(response, true);
      this.request = request;
      this.authenticationTrustResolver = authenticationTrustResolver;
      this.cookieName = cookieName;
      this.originalContextHash = originalContextHash;
      this.sessionManager = sessionManager;
   }

   /**
    * If the request has no session cookie and the context has changed to a non-anonymous authentication, a new
    * session is created and its ID is sent back in the session cookie.
    */
   @Override
   public void saveContext(SecurityContext context) {
      String sessionId = CloudSecurityContextRepository.getSessionId(request, cookieName);
      UserSession session = null;

      // We have no session and something changed--save it.
      if (sessionId == null && (originalContextHash != context.hashCode()) &&
          context.getAuthentication() != null && !authenticationTrustResolver.isAnonymous(context.getAuthentication())) {
         UserDetailsImpl details = (UserDetailsImpl) context.getAuthentication().getPrincipal();
         TenantData tenant = (TenantData) ((MultitenantSecurityContext) context).getTenant();

         session = sessionManager.createSession(details.getUserId(), tenant.getOrganization().getOrgId(), null);
         session.setAttribute(CloudSecurityContextRepository.SECURITY_CONTEXT_ATTRIBUTE_NAME, context);
         ((HttpServletResponse) this.getResponse()).addCookie(new Cookie(cookieName, session.getSessionId()));
         ((HttpServletResponse) this.getResponse()).addHeader(CloudSecurityContextRepository.SESSION_HEADER_NAME,
                                                              session.getSessionId());
         // Saved: a later save of the same context makes no second session.
         originalContextHash = context.hashCode();
      }
   }
}
