/*
 * Supplies the OAuth-specific parts that BaseRequestSecurityContextCreator needs to build and
 * cache a RequestSecurityContext: the subject, groups, cache key, delegation chain and
 * service-token check. Each hook reads its answer directly from OAuthToken claims, except the
 * groups, which are always empty.
 */
package com.vmware.vcac.authentication.http.spring.oauth2;

import com.vmware.vcac.authentication.context.Principal;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.http.context.BaseRequestSecurityContextCreator;
import com.vmware.vcac.authentication.http.context.CafeAuthoritiesProvider;
import com.vmware.vcac.authentication.http.context.CafeGroupsProvider;
import com.vmware.vcac.authentication.http.context.CafeTenantProvider;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.scheduling.SchedulingTaskExecutor;
import org.springframework.util.Assert;

public class OAuthRequestSecurityContextCreator extends
		BaseRequestSecurityContextCreator<OAuthToken> {

	public OAuthRequestSecurityContextCreator(
			CafeAuthoritiesProvider authoritiesProvider,
			CafeGroupsProvider groupsProvider,
			CafeTenantProvider tenantProvider,
			SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache,
			SchedulingTaskExecutor taskExecutor) {

		super(authoritiesProvider, groupsProvider, tenantProvider,
				requestSecurityContextCache, taskExecutor);
	}

	@Override
	protected Collection<PrincipalId> getGroups(OAuthToken token) {
		// The token supplies no groups here, so the base creator receives an empty list for every
		// token.
		return Collections.emptyList();
	}

	@Override
	protected PrincipalId getSubject(OAuthToken token) {
		return token.getSubject();
	}

	/**
	 * The key is the subject's string form, a slash, then the tenant, so the same user in two
	 * tenants gets separate cache entries. A null tenant is appended as the text "null".
	 */
	@Override
	protected String generateKey(OAuthToken token, String tenant) {

		StringBuilder sb = new StringBuilder();
		PrincipalId principal = token.getSubject();

		sb.append(principal.toString());
		sb.append("/");
		sb.append(tenant);
		return sb.toString();
	}

	@Override
	protected void addDelegationChain(OAuthToken token,
			RequestSecurityContext securityContext) {

		// The chain always holds exactly one entry: the token's client id in the fixed
		// "vsphere.local" domain.
		List<Principal> delegationChain = new ArrayList<Principal>();

		delegationChain.add(new Principal(token.getClientId(), "vsphere.local"));
		securityContext.setDelegationChain(delegationChain);
	}

	@Override
	protected boolean isSolution(OAuthToken token) {
		// A null token is rejected with IllegalArgumentException before the principal type is
		// checked.
		Assert.notNull(token, "token argument should not be null.");
		return token.isServiceToken();
	}

}
