/*
 * Exchanges a username and password for a SAML token over a POST endpoint and returns the token
 * XML gzipped and Base64-encoded. For holder-of-key requests that name a delegate user, it first
 * trades the token for a delegated one. The injected SSOUtils serves two roles: it is handed to
 * the authenticator built in postConstruct, and it is called directly to build the token spec and
 * get the holder-of-key STS client. generateSamlToken relies on postConstruct having already
 * created the authenticator.
 */
package com.vmware.vshield.vsm.sso.restcontroller;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.security.service.impl.UsernamePasswordSSOAuthenticator;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.security.crypto.codec.Base64;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * SamlTokenController This class is a rest controller which exposes rest
 * apis to generate the SAML token
 */
@Controller
@RequestMapping(value = { "/2.0/sso/*" })
public class SamlTokenController extends BaseRestController {

	// Spring injects this after construction, so it is still null in the constructor; that is why
	// the authenticator is wired in postConstruct instead.
	@Autowired
	private SSOUtils ssoUtils;

	// Not a Spring bean; one instance is created in postConstruct and shared by all requests to
	// this controller.
	private UsernamePasswordSSOAuthenticator usernamePasswordSSOAuthenticator;

	// The only action value accepted by generateSamlToken; any other value is rejected before any
	// SSO call is made.
	private static final String GENERATE_ACTION = "generate";

	@PostConstruct
	public void postConstruct() {
		// Runs after injection, so the authenticator receives the same non-null SSOUtils that this
		// controller uses for delegation.
		usernamePasswordSSOAuthenticator = new UsernamePasswordSSOAuthenticator();
		usernamePasswordSSOAuthenticator.setSsoUtils(ssoUtils);
	}

	/**
	 * Generates a SAML token for the given credentials and returns it as
	 * gzipped, Base64 encoded XML.
	 */
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@RequestMapping(value = { "/token" }, method = RequestMethod.POST)
	public String generateSamlToken(@RequestParam("action") String action,
			@RequestParam("username") String username,
			@RequestParam("password") String password,
			@RequestParam(value = "isHoKToken", defaultValue = "true") boolean isHoKToken,
			@RequestParam(value = "isDelegable", defaultValue = "true") boolean isDelegable,
			@RequestParam(value = "isRenewable", defaultValue = "true") boolean isRenewable,
			@RequestParam(value = "delegateToUser", defaultValue = "") String delegateToUser,
			@RequestParam(value = "delegateToDomain", defaultValue = "") String delegateToDomain,
			@RequestParam("lifetime") long lifetime)
			throws com.vmware.vim.sso.client.exception.InternalError, ServerCommunicationException,
			InvalidTokenException, TokenRequestRejectedException,
			CertificateValidationException, IOException {
		String base64EncodedZippedXml;
		// An empty string or any other value, such as "renew", fails this test and goes to the
		// InvalidParameterException branch.
		if (action != null && action.equals(GENERATE_ACTION)) {
			/*
			 * Getting Saml Token by using username and password of the user
			 */
			SamlToken samlToken = usernamePasswordSSOAuthenticator
					.authenticateUsingCredentials(username, password,
							isHoKToken, lifetime, isDelegable, isRenewable);

			/*
			 * Acquire delegate token for end user.
			 */
			if (isHoKToken) {
				// Delegation happens only when both isHoKToken is true and delegateToUser is
				// non-empty; otherwise the token from the credentials is returned unchanged.
				TokenSpec tokenSpec = null;
				if (delegateToUser != null && !delegateToUser.isEmpty()) {
					// The delegated token reuses the caller's lifetime, delegable and renewable
					// flags; delegateToDomain may be the empty default.
					tokenSpec = ssoUtils.buildTokenSpec(lifetime, isDelegable,
							isRenewable, new PrincipalId(delegateToUser,
									delegateToDomain));
					// The credential token is exchanged for one issued to the delegate principal,
					// and it replaces samlToken so only the delegated token is encoded.
					samlToken = ssoUtils.getHokSTSClient()
							.acquireTokenByToken(samlToken, tokenSpec);
				}
			}

			String tokenXml = samlToken.toXml();
			byte[] bytes = tokenXml.getBytes();
			// The initial capacity is only a sizing hint; the buffer grows if the compressed
			// output is larger.
			ByteArrayOutputStream bos = new ByteArrayOutputStream(
					tokenXml.length());
			GZIPOutputStream gos = new GZIPOutputStream(bos);
			gos.write(bytes);
			gos.flush();
			// Closing the GZIP stream writes the gzip trailer, so toByteArray must come after this
			// call or the returned archive would be truncated.
			gos.close();
			bos.flush();
			// Base64 output is pure ASCII, so decoding it as UTF-8 yields exactly the encoded
			// characters.
			base64EncodedZippedXml = new String(Base64.encode(bos
					.toByteArray()), "UTF-8");
			bos.close();
			return base64EncodedZippedXml;
		} else {
			throw new InvalidParameterException();
		}
	}
}
