package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;

/**
 * Acquires a SAML token from the SSO token service with a user's name and password: a
 * holder-of-key token through the manager's holder-of-key client, else a bearer token.
 */
public class UsernamePasswordSSOAuthenticator {

	private SSOUtils ssoUtils;

	public void setSsoUtils(SSOUtils ssoUtils) {
		this.ssoUtils = ssoUtils;
	}

	public SamlToken authenticateUsingCredentials(String username, String password, boolean isHoKToken,
			long lifetime, boolean isDelegable, boolean isRenewable) {
		TokenSpec tokenSpec = ssoUtils.buildTokenSpec(lifetime, isDelegable, isRenewable, null);
		SecurityTokenService stsClient = isHoKToken ? ssoUtils.getHokSTSClient() : ssoUtils.getBearerSTSClient();
		return stsClient.acquireToken(username, password, tokenSpec);
	}
}
