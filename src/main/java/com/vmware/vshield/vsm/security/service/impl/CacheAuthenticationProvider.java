/*
 * Authenticates username/password tokens by asking a configured list of cache authenticators in
 * order and returning the first non-null result. A failure from one authenticator is logged and
 * remembered rather than ending the loop. The result is then a found authentication, or null so
 * other providers can decide. If no authenticator succeeded and at least one threw, a
 * BadCredentialsException is raised instead.
 */
package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.CheckBlacklist;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.service.CacheAuthenticator;

import java.util.Collections;
import java.util.List;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;

/**
 * Provides authentication using local Cache.
 *
 */
public class CacheAuthenticationProvider implements AuthenticationProvider {

	/**
	 * Defaults to an empty list so authenticate works before the setter is called; with no
	 * authenticators it returns null.
	 */
	private List<CacheAuthenticator> cacheAuthenticators = Collections.emptyList();
	private static final Logger logger = Logger.getLogger();

	@CheckBlacklist
	public Authentication authenticate(Authentication authentication) throws AuthenticationException {
		/**
		 * Returning reference of Authentication object after filling appropriate details.
		 */

		if(!(authentication instanceof UsernamePasswordAuthenticationToken)) {
			// Null tells the calling provider manager that this provider does not handle the
			// token, so other providers can try it.
			return null;
		}
		
		Authentication authn = null;
		Exception ex = null;
		CacheAuthenticator authNObj = null;
		for(CacheAuthenticator cacheAuthenticator : cacheAuthenticators) {
			try {
				authn = cacheAuthenticator.authenticate(authentication);
				if (authn != null) {
					authNObj = cacheAuthenticator;
					// A success clears any exception recorded from an earlier authenticator, so an
					// earlier failure does not turn the result into an error.
					ex = null;
					break;
				}
			} catch (Exception e) {
				logger.debug("Exception was thrown while authenticating using : " + cacheAuthenticator.getClass().getName()
						, new Object[] {e});
				ex = e;
			}
		}
		
		// Example: with three authenticators where the first throws and the other two return null,
		// ex is still set, so a BadCredentialsException is thrown; if none threw, null is
		// returned. The original exception is only logged, not attached.
		if (authn == null) {
			if (ex == null) {
				return null;
			} else {
				throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(ErrorCode.BAD_CREDENTIALS));
			}
		}
		
		logger.debug("User : {} Authenticated by Cache Authentication Provider {}.",
				new Object [] {authn.getName(), authNObj.getClass().getName()});	
		
		return authn;
	}

	public boolean supports(Class <? extends Object> authentication) {
		// Accepts the token class and any subclass of it.
		return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
	}

	public void setCacheAuthenticators(List<CacheAuthenticator> cacheAuthenticators) {
		this.cacheAuthenticators = cacheAuthenticators;
	}
}
