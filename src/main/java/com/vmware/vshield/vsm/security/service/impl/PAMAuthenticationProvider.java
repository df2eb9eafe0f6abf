/*
 * Authenticates username/password requests for local CLI users against the operating system's PAM
 * stack. The name is lowercased, then looked up through userMgmtService; unknown users and
 * disabled users are rejected, and non-CLI users are declined so that another provider can handle
 * them. After PAM accepts the password, the provider builds a VsmAuthentication with the user id,
 * a hash of the password from securityUtils, and at most one role taken from the user's access
 * control entry. It then caches that result in userCacheManager under the lowercased name.
 */
package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.CheckBlacklist;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.exception.UserAccountDisabledException;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.security.service.UserCacheManager;
import com.vmware.vshield.vsm.security.utils.SecurityUtils;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;

import java.util.ArrayList;
import java.util.List;

import org.jvnet.libpam.PAM;
import org.jvnet.libpam.PAMException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.util.StringUtils;

public class PAMAuthenticationProvider implements AuthenticationProvider {


    @Autowired
    private UserMgmtService userMgmtService;

    @Autowired
    private UserCacheManager userCacheManager;

    @Autowired
    private SecurityUtils securityUtils;

    private static final Logger logger = Logger.getLogger();
    /**
     * Service name handed to libpam, which chooses the PAM configuration by this name.
     */
    private static final String PAM_AUTHENTICATOR_MODULE_NAME = "vsmvam-pam";

    /*
     * (non-Javadoc)
     *
     * @see org.springframework.security.authentication.AuthenticationProvider#authenticate(
     * org .springframework.security.core.Authentication)
     */
    @Override
    @SetSecurityContext(role = "system_urm")
    @CheckBlacklist
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {

        // Returning null tells Spring's ProviderManager that this provider does not handle the
        // token, so the next provider is tried.
        if (!(authentication instanceof UsernamePasswordAuthenticationToken)) {
            return null;
        }


        // The lowercased name is used for the lookup, for PAM and as the cache key, so "Admin" and
        // "admin" resolve to the same user.
        String usernameFromRequest = authentication.getName().toLowerCase();
        // Credentials must be a String or null, because any other type fails this cast with
        // ClassCastException.
        String passwordFromRequest = (String) authentication.getCredentials();

        // An empty or null name or password declines the request rather than failing it, which
        // leaves the attempt to other providers.
        if (!StringUtils.hasLength(usernameFromRequest)) {
            return null;
        }
        if (!StringUtils.hasLength(passwordFromRequest)) {
            return null;
        }

        // An unknown name ends authentication with BadCredentialsException instead of declining,
        // so later providers are not consulted.
        String objectId = userMgmtService.getIdentifier(usernameFromRequest);
        if (objectId == null) {
            throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
        }

        UserInfo userInfo = userMgmtService.getUserInfo(objectId);
        // The enabled check runs before the CLI check, so a disabled user is rejected here even if
        // the user is not a CLI user.
        if (!userInfo.isEnabled()) {
            logger.info("User {} account is disabled", usernameFromRequest);
            throw new UserAccountDisabledException(LocaleUtils.getLocalizedMessage(ErrorCode.USER_ACCOUNT_DISABLED));
        }
        //Only CLI Local users will be authenticated through this.
        if (!userInfo.isCli()) {
            // Enabled non-CLI users return null, so Spring moves on to a later provider.
            return null;
        }

        try {
            // A new PAM handle is created on every call. Any PAMException, including a wrong
            // password, becomes BadCredentialsException with the cause attached; the stack trace
            // is logged only at debug level.
            PAM pamAuthenticator = new PAM(PAM_AUTHENTICATOR_MODULE_NAME);
            pamAuthenticator.authenticate(usernameFromRequest, passwordFromRequest);
        } catch (PAMException pamException) {
            logger.error("PAM Exception occurred.");
            logger.debug(pamException, "PAM Exception occurred.");
            throw new BadCredentialsException("Bad Username or Credentials presented", pamException);
        }

        AccessControlEntry accessCntrlEntry = userInfo.getAccessControlEntry();
        // With no access control entry the list stays empty; otherwise it holds exactly one role.
        List<GrantedAuthority> listGAs = new ArrayList<>();
        if (accessCntrlEntry != null) {
            listGAs.add(new SimpleGrantedAuthority(accessCntrlEntry.getRole()));
        }

        // The stored credential is the result of securityUtils.generateHash on the password, not
        // the password as received.
        VsmAuthentication result = new VsmAuthentication(userInfo.getUserId(),
                securityUtils.generateHash(passwordFromRequest), listGAs);
        result.setDetails(authentication.getDetails());
        // The cache is written only after PAM succeeds, keyed by the lowercased name.
        userCacheManager.putAuthenticationInfo(usernameFromRequest, result);
        logger.debug("User : {} Authenticated by PAM Authentication Provider.", usernameFromRequest);
        return result;

    }

    @Override
    public boolean supports(Class<? extends Object> authentication) {
        // Matches UsernamePasswordAuthenticationToken and its subclasses.
        return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
    }

}
