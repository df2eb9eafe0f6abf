/*
 * Turns a username/password-style authentication request into a vSM authentication backed by an
 * SSO SAML token. It tries each configured SSO authenticator in turn until one returns a token. It
 * then maps the token's subject and groups, including alias-domain forms, to vSM identifiers
 * through the user management service. A user with its own identifier gets the role from its
 * access control entry; otherwise only enabled groups that hold a role admit the user. The result
 * carries a hash of the credentials, the token XML and the group data, and is cached under the
 * formatted request username.
 */
package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vshield.vsm.aspects.security.CheckBlacklist;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.exception.UserAccountDisabledException;
import com.vmware.vshield.vsm.security.exception.VcUserNotFoundOnVsmException;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.security.service.SSOAuthenticator;
import com.vmware.vshield.vsm.security.service.UserCacheManager;
import com.vmware.vshield.vsm.security.utils.SecurityUtils;
import com.vmware.vshield.vsm.sso.exceptions.SSOConnectionException;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.usermgmt.utils.UserMgmtUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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

public class SSOAuthenticationProvider implements AuthenticationProvider {
	@Autowired
	private UserMgmtService userMgmtService;

	@Autowired
	private UserCacheManager userCacheManager;

	@Autowired
	private SecurityUtils securityUtils;

	/**
	 * Starts empty, so until setSsoAuthenticators is called the loop in authenticate finds no
	 * token and authenticate returns null instead of failing.
	 */
	private List<SSOAuthenticator> ssoAuthenticators = Collections
			.emptyList();

	@Autowired
	private SSOUtils ssoUtils;

	@Autowired
	private UserMgmtUtils userMgmtUtils;

	private static final Logger logger = Logger.getLogger();

	@SetSecurityContext(role = "system_write")
	@CheckBlacklist
	public Authentication authenticate(Authentication authentication)
			throws AuthenticationException {
		// Returning null makes this provider abstain, so Spring's provider manager can let another
		// provider handle other token types.
		if (!(authentication instanceof UsernamePasswordAuthenticationToken)) {
			return null;
		}

		String usernameFromRequest = authentication.getName();

		SamlToken samlToken = null;
		Exception lastException = null;

		// Authenticators run in list order and the first non-null token wins. An exception does
		// not stop the loop; only the latest one is kept, as the cause for a later
		// BadCredentialsException.
		for (SSOAuthenticator ssoAuthenticator : ssoAuthenticators) {
			try {
				samlToken = ssoAuthenticator.authenticate(authentication);
				if (samlToken != null) {
					// found non-null SAML token. break out of the loop with a
					// valid one
					lastException = null;
					break;
				}
			} catch (Exception e) {
				logger.debug(
						"Exception was thrown while authenticating using '{}' : {}",
						new Object[] {
								ssoAuthenticator.getClass().getName(),
								e.toString() });
				lastException = e;
			}
		}
		// There are three outcomes. With a token, processing continues. If every authenticator
		// returned null without throwing, the provider returns null so other providers may try. If
		// no token was found and some authenticator threw, the result is bad credentials.
		if (samlToken == null) {
			if (lastException == null) {
				logger.debug("No Valid SAML token and no exception thrown by SSO Authenticators.");
				return null;
			}
			throw new BadCredentialsException(
					LocaleUtils.getLocalizedMessage(ErrorCode.BAD_CREDENTIALS),
					lastException);
		}

		// This case-insensitive map is replaced by whatever getAliasDomainMap returns, so lookups
		// are case-insensitive only if that map is.
		Map<String, String> domainAliasMapping = new TreeMap(
				String.CASE_INSENSITIVE_ORDER);
		try {
			domainAliasMapping = ssoUtils.getAliasDomainMap();
		} catch (SSOConnectionException e) {
			// An unreachable SSO server marks the STS clients invalid and is reported as a service
			// error rather than as bad credentials.
			ssoUtils.setStsClientsValidity(false);
			throw new AuthenticationServiceException(
					LocaleUtils
							.getLocalizedMessage(ErrorCode.COULD_NOT_CONNECT_TO_SSO_SERVER),
					e);
		}

		String username = samlToken.getSubject().getName();
		// An empty request name, as with token-only requests, falls back to the token subject name
		// so the cache key below is never empty.
		if (!StringUtils.hasLength(usernameFromRequest)) {
			usernameFromRequest = username;
		}

		String usernameWithAlternateAliasOrDomain = null;
		if (!samlToken.getSubject().getDomain().equals("LocalOS")) {
			String domain = samlToken.getSubject().getDomain();
			username = new StringBuilder(String.valueOf(domain)).append("\\")
					.append(samlToken.getSubject().getName()).toString();
			String aliasDomain = domainAliasMapping.get(domain);
			usernameWithAlternateAliasOrDomain = aliasDomain != null ? new StringBuilder(
					String.valueOf(aliasDomain)).append("\\")
					.append(samlToken.getSubject().getName()).toString() : null;
		}

		VsmAuthentication result = null;
		String objId = null;
		try {
			// The full-domain form is tried first and the alias form only on a miss. That second
			// lookup receives null when there is no alias. Any exception leaves objId null.
			objId = userMgmtService.getIdentifier(username);
			if (objId == null) {
				objId = userMgmtService
						.getIdentifier(usernameWithAlternateAliasOrDomain);
			}
		} catch (Exception ignored) {
			// a failed lookup leaves objId null and falls back to group roles
		}
		String samlTokenXML = samlToken.toXml();
		// Request credentials are hashed when present; otherwise the token XML itself is hashed
		// into the authentication.
		String credentialsStr = !StringUtils.isEmpty(authentication
				.getCredentials()) ? authentication.getCredentials().toString()
				: samlTokenXML;

		List<PrincipalId> groups = samlToken.getGroupList();
		List<String> groupIdsInVsmFormat = new ArrayList();
		// Each group adds its "domain\name" form and, when its domain has an alias, the alias form
		// too. A role granted under either spelling is therefore found, and one group can
		// contribute two entries.
		for (PrincipalId principalId : groups) {
			String groupIdInVc = new StringBuilder(String.valueOf(principalId
					.getDomain())).append("\\").append(principalId.getName())
					.toString();
			groupIdsInVsmFormat.add(groupIdInVc);
			String aliasDomain = domainAliasMapping.get(principalId
					.getDomain());
			if (aliasDomain != null) {
				groupIdInVc = new StringBuilder(String.valueOf(aliasDomain))
						.append("\\").append(principalId.getName()).toString();
				groupIdsInVsmFormat.add(groupIdInVc);
			}

		}

		Collection<String> groupsWithRole = null;
		Collection<UserInfo> userInfos = null;
		boolean noGroupsWithRole = true;
		boolean noEnabledGroupsWithRole = true;
		if (!groupIdsInVsmFormat.isEmpty()) {
			groupsWithRole = userMgmtService
					.getIdentifiers(groupIdsInVsmFormat
							.toArray(new String[0]));
			if ((groupsWithRole == null) || (groupsWithRole.isEmpty())) {
				logger.info("There are no SSO Groups with role on vSM");
			} else {
				noGroupsWithRole = false;
				userInfos = userMgmtService.getUserInfos(groupsWithRole
						.toArray(new String[0]));
				// Disabled entries and entries that are not groups are removed from userInfos, and
				// also from groupsWithRole by their identifier id. The collections stored on the
				// result therefore cover only enabled groups.
				Iterator<UserInfo> iter = userInfos.iterator();
				while (iter.hasNext()) {
					UserInfo userInfo = iter.next();
					if ((!userInfo.isEnabled()) || (!userInfo.isGroup())) {
						iter.remove();
						groupsWithRole.remove(userInfo.getIdentifier().getId());
					}

				}

				if ((userInfos == null) || (userInfos.isEmpty()))
					logger.info("All SSO groups are disabled on vSM");
				else {
					noEnabledGroupsWithRole = false;
				}
			}

		}

		// Without a user identifier, access rests on groups alone. A token with no groups leaves
		// noGroupsWithRole true and is rejected here. When access is granted, the authority list
		// stays empty and the admitting groups are stored on the result.
		if (objId == null) {
			if (noGroupsWithRole) {
				logger.info("SSO user and its groups does not have any role on vSM");
				throw new VcUserNotFoundOnVsmException(
						LocaleUtils
								.getLocalizedMessage(ErrorCode.SSO_GROUPS_HAVE_NO_ROLE_ON_VSM));
			}

			if (noEnabledGroupsWithRole) {
				logger.info("SSO Groups have role but are not enabled on vSM");
				throw new VcUserNotFoundOnVsmException(
						LocaleUtils
								.getLocalizedMessage(ErrorCode.SSO_GROUPS_HAVE_ROLE_NOT_ENABLED));
			}

			List<GrantedAuthority> listGAs = new ArrayList();
			result = new VsmAuthentication(username,
					securityUtils.generateHash(credentialsStr), listGAs);
			result.setSamlToken(samlTokenXML);
			result.setDetails(authentication.getDetails());
			result.setGroups(groupsWithRole);
			result.setGroupInfos(userInfos);
			String userNameDomain = userMgmtUtils
					.formatUsernameAndDomain(usernameFromRequest);
			userCacheManager.putAuthenticationInfo(userNameDomain, result);
			// Caches each admitting group's identifier id against its user id.
			for (UserInfo userInfo : userInfos)
				userCacheManager.putUserName(userInfo.getIdentifier().getId(),
						userInfo.getUserId());
		} else {
			// A directly assigned identity is rejected if it is local, a group or a CLI entry, or
			// if it is disabled. The order of these checks decides which error the caller sees.
			UserInfo userInfo = userMgmtService.getUserInfo(objId);

			if (userInfo.isLocal()) {
				throw new BadCredentialsException(LocaleUtils
						.getLocalizedMessage(ErrorCode.SAML_TOKEN_NOT_AVAILABLE));
			}
			if ((userInfo.isGroup()) || (userInfo.isCli())) {
				throw new BadCredentialsException(
						LocaleUtils
								.getLocalizedMessage(ErrorCode.BAD_USERNANE_OR_CREDENTIALS));
			}

			if (!userInfo.isEnabled()) {
				throw new UserAccountDisabledException(
						LocaleUtils
								.getLocalizedMessage(ErrorCode.USER_ACCOUNT_DISABLED));
			}

			List<GrantedAuthority> listGAs = new ArrayList();
			if (userInfo != null) {
				AccessControlEntry accessCntrlEntry = userInfo
						.getAccessControlEntry();
				// The user gets exactly one authority, the role from its access control entry.
				listGAs.add(new SimpleGrantedAuthority(accessCntrlEntry
						.getRole()));
			}
			// The principal is the stored user id rather than the token subject name.
			result = new VsmAuthentication(userInfo.getUserId(),
					securityUtils.generateHash(credentialsStr), listGAs);
			result.setSamlToken(samlTokenXML);
			result.setDetails(authentication.getDetails());
			result.setGroups(groupsWithRole);
			result.setGroupInfos(userInfos);
			String userNameDomain = userMgmtUtils
					.formatUsernameAndDomain(usernameFromRequest);

			userCacheManager.putAuthenticationInfo(userNameDomain, result);
		}

		logger.debug("User : {} Authenticated by SSO Authentication Provider.",
				new Object[] { usernameFromRequest });
		return result;
	}

	/**
	 * Kept in step with the instanceof check at the top of authenticate.
	 */
	public boolean supports(Class<? extends Object> authentication) {
		return UsernamePasswordAuthenticationToken.class
				.isAssignableFrom(authentication);
	}

	public void setSsoAuthenticators(List<SSOAuthenticator> ssoAuthenticators) {
		this.ssoAuthenticators = ssoAuthenticators;
	}
}
