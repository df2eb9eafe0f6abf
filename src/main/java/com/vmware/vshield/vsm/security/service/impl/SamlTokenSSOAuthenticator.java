/*
 * Checks a VsmAuthentication that carries SAML token XML, the HTTP request and HTTP token strings.
 * It rebuilds the token from the XML, and for holder-of-key tokens it verifies the request against
 * the registered issuer and SSL certificates. It then validates the token with the matching STS
 * client. It returns the validated token, or null when inputs are missing or verification or
 * validation fails. Unconfigured SSO, or a delegated token not delegated to vSM, raises
 * BadCredentialsException, which SSOAuthenticationProvider keeps as a possible failure cause.
 */
package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.http.AuthVerifier;
import com.vmware.vim.sso.http.AuthVerifierFactory;
import com.vmware.vim.sso.http.Request;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.security.service.SSOAuthenticator;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;
import com.vmware.vshield.vsm.sso.utils.VsmRegistrationToolManager;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.util.StringUtils;

public final class SamlTokenSSOAuthenticator implements SSOAuthenticator {
	@Autowired
	private SSOUtils ssoUtils;

	@Autowired
	private VsmRegistrationToolManager vsmRegistrationToolManager;

	private static final Logger logger = Logger.getLogger();

	public void setSsoUtils(SSOUtils ssoUtils) {
		this.ssoUtils = ssoUtils;
	}

	@Override
	public SamlToken authenticate(Authentication authentication) {
		if (!(authentication instanceof VsmAuthentication)) {
			return null;
		}

		// Thrown rather than returning null; the provider records it and reports bad credentials
		// only if no later authenticator yields a token.
		if (!this.ssoUtils.isSSOConfiguredAndInitialized()) {
			logger.debug(SamlTokenSSOAuthenticator.class.getName() + " : "
					+ "SSO is not configured or initialized properly so cannot authenticate user {}",
					new Object[] { authentication.getName() });

			throw new BadCredentialsException(
					LocaleUtils.getLocalizedMessage(ErrorCode.SSO_NOT_CONFIGURED));
		}

		VsmAuthentication vsmInputAuthentication = (VsmAuthentication) authentication;

		String delegatedSamlTokenXml = vsmInputAuthentication
				.getDelegatedSamlToken();

		String[] httpTokens = vsmInputAuthentication.getHttpTokens();
		Request request = null;
		if ((vsmInputAuthentication.getRequest() instanceof Request)) {
			request = (Request) vsmInputAuthentication.getRequest();
		}

		String samlTokenXml = vsmInputAuthentication.getSamlToken();

		// Missing any of these four inputs is a decline, not an error, so other authenticators may
		// still succeed.
		if ((!StringUtils.hasLength(samlTokenXml)) || (request == null)
				|| (httpTokens == null) || (httpTokens.length <= 0)) {
			logger.debug("Either SAML token or Http Tokens are missing");
			return null;
		}
		SamlToken samlToken = this.ssoUtils.createSamlToken(samlTokenXml);
		SamlToken delegatedSamlToken = null;
		// The delegated token is parsed only when its XML is present.
		delegatedSamlToken = delegatedSamlTokenXml != null ? this.ssoUtils
				.createSamlToken(delegatedSamlTokenXml) : null;

		if (samlToken == null) {
			logger.debug("Unable to generate SAML Token");
			return null;
		}

		// For holder-of-key tokens, issuer certificates and then SSL certificates form the
		// verifier's trust set. verifyToken's result replaces the parsed token, so later steps use
		// the token bound to this request.
		if (samlToken.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY) {
			X509Certificate[] stsTrustedRootCertificates = this.vsmRegistrationToolManager
					.getIssuerCertificates();
			X509Certificate[] stsSslTrustedRootCertificates = this.vsmRegistrationToolManager
					.getSSLCertificates();
			List<X509Certificate> allCerts = new ArrayList();
			allCerts.addAll(Arrays.asList(stsTrustedRootCertificates));
			allCerts.addAll(Arrays.asList(stsSslTrustedRootCertificates));
			// allowed clock skew and nonce cache age, in seconds
			AuthVerifier authVerifier = AuthVerifierFactory.instance(
					allCerts.toArray(new X509Certificate[0]), 60, 600);
			try {
				samlToken = authVerifier.verifyToken(request, httpTokens);
			} catch (IOException e) {
				logger.debug(
						"Exception occurred while verifying HoK Saml token: {}",
						new Object[] { e.toString() });
				return null;
			}

			if (samlToken == null) {
				logger.debug("Unable to verify HoK Saml token");
				return null;
			}

			// A supplied delegated token must be delegated to vSM, otherwise the request fails
			// outright instead of declining.
			if ((delegatedSamlToken != null)
					&& (!this.ssoUtils
							.isTokenDelegatedToVsm(delegatedSamlToken))) {

				throw new BadCredentialsException(
						LocaleUtils
								.getLocalizedMessage(ErrorCode.BAD_DELIGATED_SAML_TOKEN));
			}
		} else {
			// Bearer tokens ignore any delegated token, so it is neither checked nor validated
			// below.
			delegatedSamlToken = null;
		}

		samlToken = authenticateUsingSAMLToken(samlToken, delegatedSamlToken);

		return samlToken;
	}

	/**
	 * Uses the holder-of-key STS client for holder-of-key tokens and the bearer client otherwise.
	 * It returns the token only if it validates and, when a delegated token is given, that token
	 * validates too; any exception yields null.
	 */
	public SamlToken authenticateUsingSAMLToken(SamlToken samlToken,
			SamlToken delegatedSamlToken) {
		SecurityTokenService stsClient = this.ssoUtils.getBearerSTSClient();
		if (samlToken.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY) {
			stsClient = this.ssoUtils.getHokSTSClient();
		}

		SamlToken returnSamlToken = null;
		try {
			if (stsClient.validateToken(samlToken)) {
				returnSamlToken = samlToken;
			}
			// A delegated token that fails validation cancels an otherwise valid primary token.
			if (delegatedSamlToken != null
					&& !stsClient.validateToken(delegatedSamlToken)) {
				returnSamlToken = null;
			}
		} catch (Exception e) {
			logger.debug(
					"Exception occurred while authenticating against SSO Server with saml token: {}",
					new Object[] { e.toString() });
			returnSamlToken = null;
		}

		return returnSamlToken;
	}
}
