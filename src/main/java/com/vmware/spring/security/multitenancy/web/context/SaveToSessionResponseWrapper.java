/*
 * Stores the request's security context in the session under a per-tenant attribute name, and is
 * built by the repository's loadContext from the loaded context's hash. The superclass calls
 * saveContext when the response is committed. An anonymous authentication removes the attribute.
 * With no session, or none that may be created, nothing is written; otherwise the context is
 * written only when its hash differs from the loaded one.
 */
package com.vmware.spring.security.multitenancy.web.context;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.security.authentication.AuthenticationTrustResolver;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.web.context.SaveContextOnUpdateOrErrorResponseWrapper;

/**
 * Response wrapper that stores the security context in the session under a
 * tenant-specific attribute name.
 *
 */
final class SaveToSessionResponseWrapper extends
		SaveContextOnUpdateOrErrorResponseWrapper {
	private HttpServletRequest       request;
	private AuthenticationTrustResolver authenticationTrustResolver;
	private boolean                  sessionCreationAllowed;
	private String                   contextAttributeName;
	private int                      originalContextHash;

	public SaveToSessionResponseWrapper(HttpServletResponse response,
			boolean disableURLRewriting, HttpServletRequest request,
			AuthenticationTrustResolver authenticationTrustResolver,
			boolean sessionCreationAllowed,
			String contextAttributeName, int originalContextHash) {
		super(response, disableURLRewriting);

		this.request = request;
		this.authenticationTrustResolver = authenticationTrustResolver;
		this.sessionCreationAllowed = sessionCreationAllowed;
		this.contextAttributeName = contextAttributeName;
		this.originalContextHash = originalContextHash;
	}

	/**
	 * Stores the current security context in the session. An anonymous
	 * context removes the stored attribute instead.
	 */
	public void saveContext(SecurityContext context) {
		// When session creation is disallowed this is getSession(false), which yields null if no
		// session exists yet.
		HttpSession session = request.getSession(sessionCreationAllowed);

		if (authenticationTrustResolver.isAnonymous(context
				.getAuthentication())) {
			if (session != null) {
				session.removeAttribute( contextAttributeName );
			}
			return;
		}

		if (session == null) {
			return;
		}

		// For example, a context that gained an authentication during the request hashes
		// differently and is stored, while an unchanged one is not written again.
		if (context.hashCode() != originalContextHash) {
			session.setAttribute( contextAttributeName, context );
		}
	}
}
