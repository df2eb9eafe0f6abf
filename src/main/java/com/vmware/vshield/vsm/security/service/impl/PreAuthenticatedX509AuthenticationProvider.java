/*
 * Authenticates a PreAuthenticatedAuthenticationToken whose credential is an X509 certificate, and
 * grants the fixed "super_user" authority. The provider checks only for a non-empty name and a
 * non-null certificate, then wraps both in a VsmAuthentication with the token's details copied
 * over.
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

public class PreAuthenticatedX509AuthenticationProvider implements AuthenticationProvider {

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
        // Other token types return null, leaving them to other providers.
        if (!(token instanceof PreAuthenticatedAuthenticationToken)) {
            return null;
        }

        String username = token.getName();
        // The cast runs before the checks, so a non-null credential that is not an X509Certificate
        // throws ClassCastException instead of declining.
        X509Certificate cert = (X509Certificate) token.getCredentials();

        if (!StringUtils.hasLength(username)) {
            return null;
        }

        // A null certificate declines the token with null.
        if (cert == null) {
            return null;
        }

        logger.info("Login by certificate : {}", username);
        Collection<GrantedAuthority> grantedAuthorities = new ArrayList<>();
        // Any certificate that reaches here gets super_user; nothing checks which certificate or
        // name it is.
        grantedAuthorities.add(new SimpleGrantedAuthority("super_user"));
        VsmAuthentication authentication = new VsmAuthentication(username, cert, grantedAuthorities);
        // Unlike PreAuthenticatedAuthenticationProvider, this provider does not call
        // setPreAuthenticated on the result.
        authentication.setDetails(token.getDetails());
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
        // Matches PreAuthenticatedAuthenticationToken and its subclasses, the same type
        // PreAuthenticatedAuthenticationProvider accepts.
        return PreAuthenticatedAuthenticationToken.class.isAssignableFrom(authentication);
    }

}
