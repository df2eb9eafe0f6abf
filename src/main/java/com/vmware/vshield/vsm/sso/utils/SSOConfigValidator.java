/*
 * Checks SSOConfig values through three independent methods, each throwing
 * InvalidParameterException with a specific ErrorCode at the first failing rule. validateSSOConfig
 * checks lookup URL syntax when one is given, and requires a solution name and two certificate
 * store ids that resolve in the trust store. validateSSOLookupServiceUrl requires an https URL.
 * validateSSOAdminUserPassword requires non-blank admin credentials. The injected trust store is
 * the only state the methods share.
 */
package com.vmware.vshield.vsm.sso.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.sso.model.SSOConfig;
import com.vmware.vshield.vsm.truststore.service.TrustStoreService;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * SSOConfigValidator This class is used to validate SSOConfig
 */
@Component
public class SSOConfigValidator {
	@Autowired
	private TrustStoreService trustStoreService;

	private static final String HTTPS = "https";
	private static final Logger logger = Logger.getLogger();

	/**
	 * @param ssoConfig
	 *            Method to validate SSOConfig object
	 */
	public void validateSSOConfig(SSOConfig ssoConfig) {
		// A null URL passes this method; only syntax is checked here, while the scheme is checked
		// by validateSSOLookupServiceUrl.
		if (ssoConfig.getSsoLookupServiceUrl() != null) {
			try {
				// Parsing is the syntax check itself; for example, a string containing a space
				// fails with URISyntaxException.
				URI uri = new URI(ssoConfig.getSsoLookupServiceUrl());
			} catch (URISyntaxException use) {
				throw new InvalidParameterException(
						ErrorCode.INVALID_LOOKUPSERVICE_URL, null);
			}
		}
		// hasLength rejects null and "" but accepts whitespace such as " ".
		if (!StringUtils.hasLength(ssoConfig.getVsmSolutionName())) {
			throw new InvalidParameterException(
					ErrorCode.INVALID_VSM_SOLUTION_NAME, null);
		}

		String vsmSolutionCertStoreId = ssoConfig
				.getVsmSolutionCertitificateStoreId();
		// Because of short-circuit evaluation, an empty id is rejected before the trust store is
		// queried, so get is never called with an empty id.
		if ((!StringUtils.hasLength(vsmSolutionCertStoreId))
				|| trustStoreService.get(vsmSolutionCertStoreId) == null) {
			throw new InvalidParameterException(
					ErrorCode.INVALID_VSM_SOLUTION_CERTIIFICATE_ID, null);
		}

		String vsmSolutionHoKCertStoreId = ssoConfig
				.getVsmSolutionHoKCertificateStoreId();
		// Both certificate ids must resolve, and a failure here reports the same error code as the
		// first id.
		if ((!StringUtils.hasLength(vsmSolutionHoKCertStoreId))
				|| trustStoreService.get(vsmSolutionHoKCertStoreId) == null) {
			throw new InvalidParameterException(
					ErrorCode.INVALID_VSM_SOLUTION_CERTIIFICATE_ID, null);
		}

	}

	/**
	 * Validate Sso Lookup Service URL does it starts from https
	 * 
	 * @param ssoConfig
	 *            the SsoConfig to validate LookupServiceURL
	 */
	public void validateSSOLookupServiceUrl(SSOConfig ssoConfig) {
		try {
			URL url = new URL(ssoConfig.getSsoLookupServiceUrl());
			if (!HTTPS.equalsIgnoreCase(url.getProtocol())) {
				logger.error(ErrorCode.INVALID_LOOKUPSERVICE_URL
						+ " Protocol provided is URL not https.");
				throw new InvalidParameterException(
						ErrorCode.INVALID_LOOKUPSERVICE_URL, null);
			}
		} catch (MalformedURLException mue) {
			// Reached when the string has no protocol or an unknown one, for example
			// "host/lookup".
			logger.error(ErrorCode.INVALID_LOOKUPSERVICE_URL
					+ " Protocol not provided or URL is invalid "
					+ mue.getMessage());
			throw new InvalidParameterException(
					ErrorCode.INVALID_LOOKUPSERVICE_URL, null);
		}
	}

	/**
	 * Validate if SSO configuration has admin username and password
	 * 
	 * @param ssoConfig
	 *            the SSOConfig to validate admin user and password
	 */
	public void validateSSOAdminUserPassword(SSOConfig ssoConfig) {
		// hasText also rejects whitespace-only values, so a password of "   " counts as missing.
		if ((!StringUtils.hasText(ssoConfig.getSsoAdminUsername()))
				|| (!StringUtils.hasText(ssoConfig.getSsoAdminUserpassword()))) {
			throw new InvalidParameterException(
					ErrorCode.ADMIN_USER_OR_PASSWORD_MISSING, null);
		}
	}

}
