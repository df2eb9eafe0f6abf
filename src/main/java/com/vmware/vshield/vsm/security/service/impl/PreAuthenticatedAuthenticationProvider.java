/*
 * Turns a PreAuthenticatedAuthenticationToken, whose identity was set before this provider runs,
 * into a VsmAuthentication. The token's credentials are either a client X509 certificate or, going
 * by the log message, a value from a reverse proxy. The provider checks only that a name and a
 * non-null credential are present, then grants the fixed "super_user" authority. Credentials are
 * passed through unchanged, and the result is flagged as pre-authenticated.
 */
package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.CheckBlacklist;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.web.authentication.preauth.PreAuthenticatedAuthenticationToken;
import org.springframework.util.StringUtils;

public class PreAuthenticatedAuthenticationProvider implements AuthenticationProvider {

    private static final Logger logger = Logger.getLogger();

    /*
     * (non-Javadoc)
     *
     * @see org.springframework.security.authentication.AuthenticationProvider#authenticate(org
     * .springframework.security.core.Authentication)
     */
    @Override
    @CheckBlacklist
    public Authentication authenticate(Authentication token) throws AuthenticationException {
        // Any other token type is declined with null so Spring tries the next provider.
        if (!(token instanceof PreAuthenticatedAuthenticationToken)) {
            return null;
        }

        String username = token.getName();
        Object credentials = token.getCredentials();

        // A missing name or a missing credential declines the token rather than rejecting it.
        if (!StringUtils.hasLength(username)) {
            return null;
        }

        // Any non-null credential is accepted, whatever its type.
        if (credentials == null) {
            return null;
        }

        // The credential type changes only which debug message is logged; both paths build the
        // same result.
        boolean isAuthenticatedByCertificate = credentials instanceof X509Certificate;
        if (isAuthenticatedByCertificate) {
            logger.debug("Login by certificate : {}", username);
        } else {
            logger.debug("User is authenticated by reverse proxy : {}", username);
        }
        Collection<GrantedAuthority> grantedAuthorities = new ArrayList<>();
        // Every accepted token receives this same single authority, whatever the username.
        grantedAuthorities.add(new SimpleGrantedAuthority("super_user"));
        VsmAuthentication authentication = new VsmAuthentication(username, credentials,
                grantedAuthorities);
        authentication.setDetails(token.getDetails());
        // This flag is set here but not by PreAuthenticatedX509AuthenticationProvider, which
        // otherwise builds the same result.
        authentication.setPreAuthenticated(true);
        return authentication;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.springframework.security.authentication.AuthenticationProvider#supports(java.lang
     * .Class)
     */
    @Override
    public boolean supports(Class<? extends Object> authentication) {
        // This provider handles the same token type as PreAuthenticatedX509AuthenticationProvider,
        // so when both are registered, the one Spring consults first supplies the result.
        return PreAuthenticatedAuthenticationToken.class.isAssignableFrom(authentication);
    }

}
