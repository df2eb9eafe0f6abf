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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.util.StringUtils;

/**
 * This class is responsible for authenticating users based on vSM credentials.
 *
 */
public class LocalVsmAuthenticatorProvider implements AuthenticationProvider {

    @Autowired
    private UserMgmtService userMgmtService;
    
    @Autowired
    private UserCacheManager userCacheManager;
    
    @Autowired
    private SecurityUtils securityUtils;

    private static final Logger logger = Logger.getLogger();

    /**
     * This function authenticates users against local vSM accounts. The
     * username and password passed are validated against the stored
     * password hash of the user.
     * 
     * @param authentication
     * @return -
     *         1) <code> Authentication </code> - An Authentication object that
     *         has been Authenticated who is logged into vSM 2) <code> Null</code>
     *         - if user cannot be Authenticated by this provider.
     * @throws AuthenticationException
     */
    @SetSecurityContext(role = "system_urm")
    @Override
    @CheckBlacklist
    public Authentication authenticate(Authentication authentication)
            throws AuthenticationException {

        // First check if authentication object is
        // aUsernamePasswordAuthenticationToken
        if (!(authentication instanceof UsernamePasswordAuthenticationToken)) {
            // Null lets the next provider try this request.
            return null;
        }

        String usernameFromRequest = authentication.getName();

        String passwordFromRequest = (String) authentication.getCredentials();

        // A missing name or password is declined, not rejected, so other providers such as
        // token-based ones can still handle the request.
        if (!StringUtils.hasLength(usernameFromRequest)) {
            return null;
        }

        if (!StringUtils.hasLength(passwordFromRequest)) {
            return null;
        }

        // Get the user Info object from userMgmtService
        String objId = userMgmtService.getIdentifier(usernameFromRequest);

        // An unknown user gets the same error as a wrong password, so the two cases look alike to
        // the caller.
        if (objId == null) {
            throw new BadCredentialsException(
                    LocaleUtils.getLocalizedMessage(ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
        }
        UserInfo userInfo = userMgmtService.getUserInfo(objId);

        // Accounts that are not local are declined before the enabled and password checks, so
        // those checks never apply to them here.
        if (!userInfo.isLocal()) {
            // Other authentication provider shall handle it.
            return null;
        }

        // The disabled check comes before the password check, so a disabled account is reported
        // whether or not the password is correct.
        if (!userInfo.isEnabled()) {
            logger.info("User {} account is disabled", usernameFromRequest);
            throw new UserAccountDisabledException(
                    LocaleUtils.getLocalizedMessage(ErrorCode.USER_ACCOUNT_DISABLED));
        }

        String passwordHash = userInfo.getPasswordHash();

        if (!securityUtils.isPasswordValid(passwordHash, passwordFromRequest)) {
            throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
        }

        AccessControlEntry accessCntrlEntry = userInfo.getAccessControlEntry();

        List<GrantedAuthority> listGAs = new ArrayList<GrantedAuthority>();

        if (accessCntrlEntry != null) {
            listGAs.add(new SimpleGrantedAuthority(accessCntrlEntry.getRole()));
        }

        // The stored hash, not the submitted password, becomes the credentials of the result and
        // of the cached entry.
        VsmAuthentication result = new VsmAuthentication(userInfo.getUserId(), passwordHash, listGAs);

        // save the authentication details
        result.setDetails(authentication.getDetails());

        //update the cache with the authentication.
        userCacheManager.putAuthenticationInfo(usernameFromRequest, result);

        logger.debug("User : {} Authenticated by Local Vsm Authentication Provider.", usernameFromRequest);
        return result;
    }

    @Override
    public boolean supports(Class<? extends Object> authentication) {
        // Accepts every UsernamePasswordAuthenticationToken, including VsmAuthentication tokens.
        return UsernamePasswordAuthenticationToken.class
                .isAssignableFrom(authentication);
    }
}
