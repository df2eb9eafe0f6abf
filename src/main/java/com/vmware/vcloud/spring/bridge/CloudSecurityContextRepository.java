package com.vmware.vcloud.spring.bridge;

import com.vmware.spring.security.multitenancy.web.MultitenantContextTransformerFilter;
import com.vmware.ssdc.backendbase.interfaces.SessionManager;
import com.vmware.ssdc.backendbase.interfaces.UserSession;
import com.vmware.vcloud.common.security.context.TenantData;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.AuthenticationTrustResolver;
import org.springframework.security.authentication.AuthenticationTrustResolverImpl;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.context.HttpRequestResponseHolder;
import org.springframework.security.web.context.SecurityContextRepository;
import org.springframework.web.util.WebUtils;

/**
 * Security context repository that keeps a login in a vCloud session, identified by a per-tenant session cookie.
 */
public class CloudSecurityContextRepository implements SecurityContextRepository {
   protected static final String SECURITY_CONTEXT_ATTRIBUTE_NAME = "_securityContext";
   /** The API's header of the session id, as its callers send it. */
   protected static final String SESSION_HEADER_NAME = "x-vcloud-authorization";
   private static final String COOKIE_NAME_BASE = "vcd_session.";
   private static final AuthenticationTrustResolver DEFAULT_AUTHENTICATION_TRUST_RESOLVER =
      new AuthenticationTrustResolverImpl();

   private AuthenticationTrustResolver authenticationTrustResolver;
   private SessionManager sessionManager;

   /**
    * Always reports that the request holds no saved context.
    */
   @Override
   public boolean containsContext(HttpServletRequest request) {
      return false;
   }

   /**
    * Get the cookie name. This is of the form "<code>vcd_session.<i>tenant name</i></code>". The tenant name may be
    * null, in which case "<code>System</code>" is used as the tenant name.
    * @param request The HTTP request.
    * @return the cookie name for this request.
    */
   protected static String getSessionCookieName(HttpServletRequest request) {
      String tenantName = ((TenantData) request.getAttribute(MultitenantContextTransformerFilter.TENANT_ATTRIBUTE_NAME)).getTenantName();
      return COOKIE_NAME_BASE + (tenantName == null ? "System" : tenantName);
   }

   /**
    * Gets the session ID from all the cookies passed in. The cookieName is used to do a match to the current
    * cookies of the request.
    * @param request The HTTP request.
    * @param cookieName The cookie name to use for matching.
    * @return The session ID or null if there is none.
    */
   protected static String getSessionId(final HttpServletRequest request,
                                        final String cookieName) {
      String sessionId = null;

      if (request.getCookies() == null) {
         return null;
      }

      for (Cookie cookie : request.getCookies()) {
         if (cookieName.equals(cookie.getName())) {
            sessionId = cookie.getValue();
            break;
         }
      }
      return sessionId;
   }

   /**
    * Returns the context of the login that the request's session holds (the session known by the tenant's session
    * cookie, or else by the API's authorization header), else the current context of the holder, and wraps the
    * response so that a new login is saved to a session when the response is committed.
    */
   @Override
   public SecurityContext loadContext(HttpRequestResponseHolder requestResponseHolder) {
      SecurityContext candidateContext = null;
      String cookieName = getSessionCookieName(requestResponseHolder.getRequest());
      String sessionId = getSessionId(requestResponseHolder.getRequest(), cookieName);
      if (sessionId == null) {
         sessionId = requestResponseHolder.getRequest().getHeader(SESSION_HEADER_NAME);
      }
      UserSession session = sessionId == null ? null : sessionManager.getSessionAndUpdateAccess(sessionId, true);

      if (session != null && !session.isExpired()) {
         candidateContext = (SecurityContext) session.getAttribute(SECURITY_CONTEXT_ATTRIBUTE_NAME);
      }

      if (candidateContext == null) {
         candidateContext = SecurityContextHolder.getContext();
      }

      /*
       * Wrap the response, remembering the hash of the context so a changed context can be detected on save.
       */
      SaveToSessionResponseWrapper wrapperResponse =
         new SaveToSessionResponseWrapper(requestResponseHolder.getResponse(),
                                          requestResponseHolder.getRequest(),
                                          this.getAuthenticationTrustResolver(),
                                          cookieName,
                                          candidateContext.hashCode(),
                                          sessionManager);
      requestResponseHolder.setResponse(wrapperResponse);

      return candidateContext;
   }

   /**
    * Saves the context through the response wrapper unless it has already been saved.
    */
   @Override
   public void saveContext(SecurityContext context, HttpServletRequest request, HttpServletResponse response) {
      // Filters after this repository's (e.g. the header writer) may have wrapped the response again.
      SaveToSessionResponseWrapper wrappedResponse = WebUtils.getNativeResponse(response, SaveToSessionResponseWrapper.class);
      assert(wrappedResponse != null);

      if (!wrappedResponse.isContextSaved()) {
         wrappedResponse.saveContext(context);
      }
   }

   public AuthenticationTrustResolver getAuthenticationTrustResolver() {
      if (authenticationTrustResolver == null) {
         return DEFAULT_AUTHENTICATION_TRUST_RESOLVER;
      }
      return authenticationTrustResolver;
   }

   public void setAuthenticationTrustResolver(AuthenticationTrustResolver authenticationTrustResolver) {
      this.authenticationTrustResolver = authenticationTrustResolver;
   }

   public void setSessionManager(SessionManager sessionManager) {
      this.sessionManager = sessionManager;
   }
}
