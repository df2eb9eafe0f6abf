/*
 * Authenticates a request against vCenter, either with a username and password or with a vCenter
 * session id, and stores the resulting VsmAuthentication in the user cache under the formatted
 * username. The request name is first split into user and domain, and an empty or localos domain
 * is handled specially. When SSO is configured, the domain's alias and the user's SSO groups that
 * hold enabled roles are looked up next. The user's own role entry then picks the path: without
 * one, only a session id whose vCenter session belongs to the user, backed by enabled role-holding
 * groups, is accepted; with one, the entry must be an enabled user that is not local, CLI or a
 * group, and vCenter must accept the session id or the password. Failures are thrown as
 * AuthenticationException subtypes.
 */
package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vshield.vsm.aspects.security.CheckBlacklist;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.exception.BadSessionIdException;
import com.vmware.vshield.vsm.security.exception.UserAccountDisabledException;
import com.vmware.vshield.vsm.security.exception.VcUserNotFoundOnVsmException;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.security.service.UserCacheManager;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.security.utils.SecurityUtils;
import com.vmware.vshield.vsm.security.utils.UserGroupInfoCacheManger;
import com.vmware.vshield.vsm.sso.exceptions.SSOConfigurationIncompleteException;
import com.vmware.vshield.vsm.sso.exceptions.SSOConnectionException;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.usermgmt.utils.UserMgmtUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.util.StringUtils;

/**
 * Provider of the VC authentication. It is responsible for authenticating a
 * user using its credentials or its VC session id.
 */

public class VcAuthenticationProvider implements AuthenticationProvider {

    @Autowired
    private UserMgmtService userMgmtService;

    /**
     * Checks passwords and session ids against vCenter; a null UserSession or a false result means
     * vCenter did not accept them.
     */
    @Autowired
    private VcAuthenticator vcAuthenticator;

    /**
     * Receives each successful authentication, keyed by formatUsernameAndDomain of the final
     * username, and for the group path also the group identifier to user id pairs.
     */
    @Autowired
    private UserCacheManager userCacheManager;

    /**
     * Supplies the SSO group names of a user given in user@domain form.
     */
    @Autowired
    private UserGroupInfoCacheManger userGroupInfoCacheManger;

    @Autowired
    private SecurityUtils securityUtils;

    @Autowired
    private SSOUtils ssoUtils;

    @Autowired
    private UserMgmtUtils userMgmtUtils;

    /**
     * Encrypts the plain password kept on the token for password logins; session-id logins store
     * no encrypted value.
     */
    @Autowired
    private AESEncryptDecrypt aesEncryptDecrypt;

    private final static Logger logger = Logger
    .getLogger();

    /**
     * Authenticates a user using the credentials or the vc session id present
     * in the supplied authentication object. It uses the VC authenticator to
     * authenticate the user. Null is returned when there is no vc session id
     * and the username or password is missing; failures are reported with
     * exceptions extending {@link AuthenticationException}.
     *
     * @return Authenticated user.
     */
    @Override
    @SetSecurityContext(role = "system_write")
    @CheckBlacklist
    public Authentication authenticate(
        Authentication authentication) throws AuthenticationException {

        // Any other token type is left to other providers by returning null, matching what
        // supports() accepts.
        if (!(authentication instanceof UsernamePasswordAuthenticationToken)) {
            return null;
        }

        String usernameFromRequest = authentication.getName();
        logger.debug("Username from request : {}", usernameFromRequest);
        String usernameWithAlternateAliasOrDomain = null;
        String passwordFromRequest = (String) authentication.getCredentials();
        String vcSessionIdFromRequest = null;

        // Only the VsmAuthentication subtype carries a session key, so a plain token always takes
        // the password path.
        if (authentication instanceof VsmAuthentication) {
            vcSessionIdFromRequest = ((VsmAuthentication) authentication).getVcUserSessionKey();
        }

        // without a vc session id both username and password are required
        if (vcSessionIdFromRequest == null) {
            logger.debug("No vc session id in the request.");
            if (!StringUtils.hasLength(usernameFromRequest)) {
                return null;
            } else if (!StringUtils.hasLength(passwordFromRequest)) {
                return null;
            }
        }

        VsmAuthentication authenticatedUser = null;
        Collection<String> groupsWithRole = null;
        Collection<UserInfo> groupsWithRoleEnabled = null;
        // Starts true and is cleared only when SSO reports at least one group with a role, which
        // separates "no role-holding groups" from "role-holding groups that were all filtered
        // out".
        boolean groupsWithRoleEnabledNotFound = true;
        String[] userDomain = userMgmtUtils.extractUserAndDomain(usernameFromRequest);

        // When the domain part comes back empty, it is set to localos for the alternate name,
        // while usernameFromRequest keeps its original text.
        if(userDomain.length > 1 && !StringUtils.hasLength(userDomain[1])){
            userDomain[1] = "localos";
            usernameWithAlternateAliasOrDomain =
                new StringBuilder(String.valueOf(userDomain[0])).append("@")
                    .append(userDomain[1]).toString();
        } else if (userDomain.length > 1 &&
            userDomain[1].equalsIgnoreCase("localos")) {
            // An explicit localos domain is stripped from the primary name, so a name split into
            // admin and localos is looked up as admin first and as admin@localos second.
            usernameFromRequest = userDomain[0];
            usernameWithAlternateAliasOrDomain =
                new StringBuilder(String.valueOf(userDomain[0])).append("@")
                    .append(userDomain[1]).toString();
        }

        logger.debug("Username with alternate alias or domain : {}",
            usernameWithAlternateAliasOrDomain);

        try {
            // check sso available and configured
            if (ssoUtils.isSSOConfiguredAndInitialized()) {
                Map<String, String> domainAliasMapping = new TreeMap<String, String>(
                    String.CASE_INSENSITIVE_ORDER);
                try {
                    // The case-insensitive map is replaced by whatever getAliasDomainMap returns,
                    // so case-insensitive lookup holds only if that map provides it.
                    domainAliasMapping = ssoUtils.getAliasDomainMap();
                } catch (SSOConnectionException ssoConnectionException) {
                    // The STS clients are flagged as not valid, and the request fails with a
                    // service exception, so an unreachable SSO server is not reported as bad
                    // credentials.
                    ssoUtils.setStsClientsValidity(false);
                    logger.debug("Could not connect to sso server.");
                    throw new AuthenticationServiceException(LocaleUtils.getLocalizedMessage(
                        ErrorCode.COULD_NOT_CONNECT_TO_SSO_SERVER), ssoConnectionException);
                }
                String alternateDomainOrAlias = domainAliasMapping.get(userDomain[1]);
                logger.debug("Altername domain or alias: {} ", alternateDomainOrAlias);
                if (alternateDomainOrAlias != null) {
                    usernameWithAlternateAliasOrDomain =
                        new StringBuilder(alternateDomainOrAlias).append("\\")
                            .append(userDomain[0]).toString();
                }

                // Groups are looked up by user@domain, using the domain after any localos
                // substitution.
                String[] groups = userGroupInfoCacheManger.getGroupNames(
                    new StringBuilder(String.valueOf(userDomain[0])).append("@")
                    .append(userDomain[1]).toString());

                logger.debug("Groups that user belongs to : {}", Arrays.toString(groups));

                if (groups != null && groups.length != 0) {
                    groupsWithRole = userMgmtService.getIdentifiers(groups);
                    logger.debug("Groups with role : {}", groupsWithRole);
                }

                if (groupsWithRole != null && !groupsWithRole.isEmpty()) {
                    groupsWithRoleEnabledNotFound = false;
                    // Only the role-holding groups are loaded as UserInfo, and the loop then drops
                    // every entry that is disabled or not a group from both collections, so they
                    // stay matched by identifier id.
                    groupsWithRoleEnabled = userMgmtService.getUserInfos(groupsWithRole.toArray(
                        new String[0]));

                    Iterator<UserInfo> iter = groupsWithRoleEnabled.iterator();

                    while (iter.hasNext()) {
                        UserInfo userInfo = iter.next();
                        if (!userInfo.isEnabled() || !userInfo.isGroup()) {
                            iter.remove();
                            groupsWithRole.remove(userInfo.getIdentifier().getId());
                        }
                    }

                } else {
                    logger.info("There are no SSO Groups with role on vSM");
                }
            }
        } catch (SSOConfigurationIncompleteException ssoConfigIncompleteException) {
            logger.info("SSO is not configured or initialized properly so cannot"
                + " authenticate user {}", usernameFromRequest);
        }

        String objId = null;
        try {
            // The primary name is tried first and then the alternate form; a null objId means the
            // user has no role of its own.
            objId = userMgmtService.getIdentifier(usernameFromRequest);
            if (objId == null) {
                objId = userMgmtService.getIdentifier(usernameWithAlternateAliasOrDomain);
            }
        } catch (Exception e) {
            // a failed lookup is treated as no role assigned
        }

        if (objId == null) {
            logger.debug("User does not have any role assigned.");

            // a user without a role can only log in with a vc session id through sso
            if (vcSessionIdFromRequest == null || !ssoUtils.isSSOConfiguredAndInitialized()) {
                throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(
                    ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
            }

            // vCenter resolves the session id into a UserSession; null means the session id was
            // not accepted.
            UserSession userSession = vcAuthenticator.authenticate(vcSessionIdFromRequest);

            if (userSession == null) {
                logger.debug("Bad vc session id");
                throw new BadSessionIdException(
                    LocaleUtils.getLocalizedMessage(ErrorCode.BAD_VC_SESSION_ID));
            }

            // The session's user must match either the name as sent or its alternate form, so a
            // valid session of one user is rejected under another user's name.
            if (!isSessionOfUser(userSession, authentication.getName(),
                usernameWithAlternateAliasOrDomain)) {
                logger.debug("VC session does not belong to the requested user");
                throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(
                    ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
            }

            // the user has no role itself, so access depends on its sso groups
            if (groupsWithRoleEnabledNotFound) {
                logger.info("SSO user and its groups does not have any role on vSM");
                throw new VcUserNotFoundOnVsmException(LocaleUtils.getLocalizedMessage(
                    ErrorCode.SSO_GROUPS_HAVE_NO_ROLE_ON_VSM));
            } else {
                // This branch is reached when SSO groups had a role but the loop above removed
                // each of them for being disabled or not a group.
                if (groupsWithRoleEnabled == null || groupsWithRoleEnabled.isEmpty()) {
                    logger.info("SSO Groups have role but are not enabled on vSM");
                    throw new VcUserNotFoundOnVsmException(LocaleUtils.getLocalizedMessage(
                        ErrorCode.SSO_GROUPS_HAVE_ROLE_NOT_ENABLED));
                }
            }

            // No authority comes from a user role here; the token carries only the groups and
            // group infos set below.
            List<GrantedAuthority> listGAs = new ArrayList<GrantedAuthority>();
            // The session's own username replaces the request name, so the cache key follows
            // vCenter's spelling of the user.
            usernameFromRequest = userSession.getUserName();
            // The credentials hold a hash of the session id rather than the id itself.
            authenticatedUser = new VsmAuthentication(usernameFromRequest,
                securityUtils.generateHash(vcSessionIdFromRequest), listGAs);
            authenticatedUser.setDetails(authentication.getDetails());
            authenticatedUser.setGroups(groupsWithRole);
            authenticatedUser.setGroupInfos(groupsWithRoleEnabled);
            String userNameDomain = userMgmtUtils.formatUsernameAndDomain(usernameFromRequest);
            // put into cache
            userCacheManager.putAuthenticationInfo(userNameDomain, authenticatedUser);
            // cache the names of the groups
            for (UserInfo userInfo : groupsWithRoleEnabled) {
                // Each remaining group's identifier id is cached against its user id.
                userCacheManager.putUserName(userInfo.getIdentifier().getId(), userInfo.getUserId());
            }
        } else {
            UserInfo userInfo = userMgmtService.getUserInfo(objId);

            // Local and CLI accounts are not authenticated by this provider and fail as bad
            // credentials.
            if (userInfo.isLocal() || userInfo.isCli()) {
                logger.debug("Local user authentication attempt from vc authentication provider.");
                throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(
                    ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
            }

            // A role entry that now describes a group cannot be used to log in as a user.
            if (userInfo.isGroup()) {
                logger.debug("User authentication attempt with user modified as group.");
                throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(
                    ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
            }

            if (!userInfo.isEnabled()) {
                logger.info("User {} account is disabled", usernameFromRequest);
                throw new UserAccountDisabledException(LocaleUtils.getLocalizedMessage(
                    ErrorCode.USER_ACCOUNT_DISABLED));
            }

            // With a session id the password is ignored; the session must resolve and belong to
            // the requested user, and its username then becomes the cache key.
            if (vcSessionIdFromRequest != null) {
                UserSession userSession = vcAuthenticator.authenticate(vcSessionIdFromRequest);
                if (userSession == null) {
                    logger.debug("Could not authenticate vc session id");
                    throw new BadSessionIdException(LocaleUtils.getLocalizedMessage(
                        ErrorCode.BAD_VC_SESSION_ID));
                }
                if (!isSessionOfUser(userSession, authentication.getName(),
                    usernameWithAlternateAliasOrDomain)) {
                    logger.debug("VC session does not belong to the requested user");
                    throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(
                        ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
                }
                usernameFromRequest = userSession.getUserName();
            } else {
                // Without a session id, vCenter must accept the username and password, which the
                // early checks have already shown to be non-empty.
                if (!vcAuthenticator.authenticate(usernameFromRequest,
                    passwordFromRequest)) {
                    logger.debug("Could not authenticate vc user");
                    throw new BadCredentialsException(LocaleUtils.getLocalizedMessage(
                        ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
                }
            }

            // The role from the user's access control entry becomes the token's only granted
            // authority.
            List<GrantedAuthority> listGAs = new ArrayList<GrantedAuthority>();
            if (userInfo != null) {
                AccessControlEntry accessCntrlEntry = userInfo.getAccessControlEntry();
                GrantedAuthority ga = new SimpleGrantedAuthority(
                    accessCntrlEntry.getRole());
                listGAs.add(ga);
            }

            String passwordHash = null;
            // Session logins store the session id hash and keep the raw key on the token; password
            // logins store the password hash plus the AES-encrypted password.
            if (vcSessionIdFromRequest != null) {
                authenticatedUser = new VsmAuthentication(
                    userInfo.getUserId(), securityUtils
                        .generateHash(vcSessionIdFromRequest), listGAs);
                authenticatedUser
                        .setVcUserSessionKey(vcSessionIdFromRequest);
            } else {
                passwordHash = securityUtils
                    .generateHash(passwordFromRequest);
                authenticatedUser = new VsmAuthentication(
                    userInfo.getUserId(), passwordHash,
                    aesEncryptDecrypt.encrypt(passwordFromRequest), listGAs);
            }
            authenticatedUser.setDetails(authentication.getDetails());
            authenticatedUser.setGroups(groupsWithRole);
            authenticatedUser.setGroupInfos(groupsWithRoleEnabled);
            // The cache key is the formatted form of the session's username or, for password
            // logins, of the request name, with any localos domain already stripped.
            String userNameDomain = userMgmtUtils.formatUsernameAndDomain(usernameFromRequest);
            // put into cache
            userCacheManager.putAuthenticationInfo(userNameDomain, authenticatedUser);
        }

        logger.debug("User : {} Authenticated by VC Authentication Provider.", usernameFromRequest);
        return authenticatedUser;

    }

    /**
     * Returns true when the formatted session username equals, ignoring case, the formatted form
     * of any non-empty candidate; an empty session name, or no match, gives false. For example,
     * candidates "admin" and null are checked in order, and the null one is skipped.
     */
    private boolean isSessionOfUser(UserSession userSession, String... usernames) {
        String sessionUser = userSession.getUserName();
        if (!StringUtils.hasLength(sessionUser)) {
            return false;
        }
        String formattedSessionUser = userMgmtUtils.formatUsernameAndDomain(sessionUser);
        for (String username : usernames) {
            if (StringUtils.hasLength(username) && formattedSessionUser != null
                && formattedSessionUser.equalsIgnoreCase(
                    userMgmtUtils.formatUsernameAndDomain(username))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether this authentication provider supports the specified
     * authentication type.
     *
     * @param authentication
     *            supplied authentication object.
     * @return true if supports.
     */
    @Override
    public boolean supports(Class<? extends Object> authentication) {
        // Subclasses of UsernamePasswordAuthenticationToken are accepted too, matching the
        // instanceof check at the start of authenticate.
        return (UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication));
    }
}
