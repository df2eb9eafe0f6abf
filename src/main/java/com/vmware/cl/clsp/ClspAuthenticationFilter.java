/*
 * Works out how each request is authenticated and records that level in ClspAccessRights while the
 * rest of the filter chain runs. A non-blank password in an HTTP Basic Authorization header gives
 * LIBRARY_PASSWORD. Otherwise a non-anonymous security context from ISecurityManager gives FULL,
 * and anything else gives NONE. The level and password are set before the chain runs and cleared
 * after it. A ClspException raised during the check or further down the chain is written to the
 * response by ClspExceptionHandler, using the exception's own status code.
 */
package com.vmware.cl.clsp;

import com.vmware.cl.clsp.exception.ClspException;
import com.vmware.cl.clsp.exception.ClspExceptionHandler;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.interfaces.SecurityContext;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("clspServletFilter")
public class ClspAuthenticationFilter implements Filter {

    private static final Logger LOGGER = LoggerHelper.getLogger(ClspAuthenticationFilter.class.getName());
    private static final String AUTHORIZATION_HEADER = "Authorization";

    @Autowired
    private ISecurityManager securityManager;

    @Autowired
    private ClspAccessRights clspAuthorization;

    @Autowired
    private ClspExceptionHandler exceptionHandler;

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
            ServletException {
        HttpServletResponse httpResponse = (HttpServletResponse) response;
        try {

            checkClspAuthentication((HttpServletRequest) request, httpResponse, chain);
        } catch (ClspException e) {

            // Other exceptions, including IOException and ServletException from the chain, are not
            // caught here and propagate to the container.
            exceptionHandler.handleExeption(e, httpResponse, e.getStatusCode());
        }
    }

    private void checkClspAuthentication(HttpServletRequest httpRequest,
			HttpServletResponse htttResponse, FilterChain chain)
			throws IOException, ServletException {

		String providedLibraryPassword = extractPassword(httpRequest);
		AuthenticationLevel userAuthenticationLevel;
		// A provided password wins even when a logged-in session exists. A header such as "user:"
		// decodes to an empty password, which counts as blank and falls through to the
		// security-context check.
		if (StringUtils.isNotBlank(providedLibraryPassword)) {
			userAuthenticationLevel = AuthenticationLevel.LIBRARY_PASSWORD;
		} else {
			SecurityContext securityContext = securityManager.getSecurityContext();
			if (securityContext != null && !securityContext.isAnonymous()) {
				userAuthenticationLevel = AuthenticationLevel.FULL;
			} else {
				userAuthenticationLevel = AuthenticationLevel.NONE;
			}
		}

		try {
			// The context is set immediately before the chain runs and cleared in the finally
			// block. This keeps the level and password from staying set after this request, even
			// when the chain throws.
			clspAuthorization.setContext(userAuthenticationLevel, providedLibraryPassword);
			chain.doFilter(httpRequest, htttResponse);
		} finally {
			clspAuthorization.clearContext();
		}
	}

	/**
     * Returns the decoded password from the HTTP Basic Authentication header,
     * or null if the header is missing or malformed.
     */
    private String extractPassword(HttpServletRequest httpRequest) {

        String basicAuthHeader = httpRequest.getHeader(AUTHORIZATION_HEADER);
        if (basicAuthHeader == null) {
            return null;
        }
        
        int spaceIndex = basicAuthHeader.indexOf(' ');
        // The scheme must be exactly the five characters before the first space, compared
        // case-insensitively. "Basic dXNl..." gives spaceIndex 5 and passes, "Bearer x" gives 6
        // and is rejected, and a header with no space gives -1 and is rejected.
        if (spaceIndex != "BASIC".length() ||
            !basicAuthHeader.substring(0, spaceIndex).equalsIgnoreCase("BASIC")) {
            
            LOGGER.warn("Invalid format for basic authorization");
            return null;
        }
            
        String base64auth = basicAuthHeader.substring(spaceIndex + 1);
        // Everything after the single space is decoded with commons-codec; the user name part is
        // never used.
        byte[] decodedBytes = Base64.decodeBase64(base64auth);
        // Splitting at the first colon lets the password itself contain colons. For example,
        // decoded "user:pa:ss" has its colon at index 4, so the password is the 10 - 4 - 1 = 5
        // bytes "pa:ss".
        int index = ArrayUtils.indexOf(decodedBytes, (byte)':');
        if (index == -1) {
            
            LOGGER.warn("Invalid format for basic authorization");
            return null;
        }
        
        // This String constructor decodes the bytes with the platform default charset.
        String pass = new String(decodedBytes, index + 1, decodedBytes.length - index - 1);
        
        return pass;
    }

    @Override
    public void init(FilterConfig filterConfig) {
    }

    @Override
    public void destroy() {
    }

}
