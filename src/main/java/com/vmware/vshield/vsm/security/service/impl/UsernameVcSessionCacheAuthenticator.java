package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.security.service.CacheAuthenticator;
import com.vmware.vshield.vsm.security.service.UserCacheManager;
import com.vmware.vshield.vsm.security.utils.SecurityUtils;
import com.vmware.vshield.vsm.usermgmt.utils.UserMgmtUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.util.StringUtils;

/**
 * Authenticates against tokens cached by VcAuthenticationProvider. Returning null hands the
 * request to the next authenticator, and throwing rejects it.
 */
public final class UsernameVcSessionCacheAuthenticator implements
        CacheAuthenticator {

    @Autowired
    private UserCacheManager userCacheManager;
    @Autowired
    private SecurityUtils securityUtils;
    @Autowired
    private UserMgmtUtils userMgmtUtils;

    private UsernameVcSessionCacheAuthenticator() {
    }

    /**
     * Performs authentication based on the service level security cache.
     *
     * If the cached security token of the user matches the VC session key or
     * the password of the request, the cached security token is returned.
     * Null is returned when the request has no user name, or when it has a
     * password but no VC session key, so that the next authenticator can
     * handle it. Otherwise a {@link BadCredentialsException} is thrown.
     *
     * @param authentication
     *            security token
     */
    @Override
    public Authentication authenticate(
        Authentication authentication) {

        // Only VsmAuthentication carries a VC session key, so other token types are left to other
        // authenticators.
        if (!(authentication instanceof VsmAuthentication)) {
            return null;
        }

        String usernameFromRequest = authentication.getName();
        String vcSessionId = ((VsmAuthentication) authentication).getVcUserSessionKey();
        String passwordFromRequest = (String) authentication.getCredentials();

        if (!StringUtils.hasLength(usernameFromRequest)) {
            return null;
        }

        // if vc session id is not present and user has provided password then return null so that
        // request can be authenticated via basic username and password authentication
        if (!StringUtils.hasLength(vcSessionId) && StringUtils.hasLength(passwordFromRequest)) {
            return null;
        }

        // The provider stores entries under formatUsernameAndDomain of the user name, so the
        // lookup must format the name the same way or it will miss.
        String formattedUserName = userMgmtUtils.formatUsernameAndDomain(usernameFromRequest);
        VsmAuthentication vsmAuthentication = userCacheManager.getAuthentication(formattedUserName);

        if (vsmAuthentication != null) {
            // The cached credentials hold a hash of either the VC session id or the password. A
            // match on either one is accepted.
            if (securityUtils.isPasswordValid(
                (String) vsmAuthentication.getCredentials(), vcSessionId)
                || securityUtils.isPasswordValid(
                    (String) vsmAuthentication.getCredentials(), passwordFromRequest)) {
                return vsmAuthentication;
            }
        }

        // A cache miss also ends here. A request that carries a session key but has no cached
        // entry is rejected, not deferred.
        throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(
            ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
    }
}
