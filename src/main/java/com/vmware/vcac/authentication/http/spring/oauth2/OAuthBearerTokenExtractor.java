/*
 * Reads a bearer token from the request through Spring's BearerTokenExtractor. Only when the token
 * parses as a JWT does it wrap it, with the current tenant, in an OAuth2RequestAuthenticationToken
 * for the OAuth provider.
 */
package com.vmware.vcac.authentication.http.spring.oauth2;

import com.vmware.vcac.platform.security.support.WebssoUrlConstants;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.oauth2.provider.authentication.BearerTokenExtractor;

/**
 * 
 * Extracts an OAuth2 JWT bearer token from the http request
 *
 */

public class OAuthBearerTokenExtractor extends BearerTokenExtractor {

    public static final Logger logger = LoggerFactory.getLogger(OAuthBearerTokenExtractor.class);

    @Override
    public Authentication extract(HttpServletRequest request) {

        // When the request carries no bearer token this is null, and the method returns null as
        // well.
        String tokenValue = extractToken(request);

        if (tokenValue != null) {
            // The trial parse throws its result away. A token that is not a JWT yields null
            // instead of an exception, and the provider parses the string again later.
            try {
                // verifies that the tokenValue is a valid OAuthToken
                @SuppressWarnings("unused")
                OAuthToken token = new OAuthToken(tokenValue);
            } catch (IllegalArgumentException e) {
                logger.debug("Unable to extract OAuth2 token - not a JWT token.");
                return null;
            }

            // The tenant comes from WebssoUrlConstants when the token is extracted, not from the
            // token's claims.
            OAuth2RequestAuthenticationToken authentication = new OAuth2RequestAuthenticationToken(
                    tokenValue, WebssoUrlConstants.getCurrentTenant());
            return authentication;
        }

        return null;
    }
}
