package com.vmware.vcac.authentication.http.spring.oauth2;

import org.springframework.security.authentication.AbstractAuthenticationToken;

/**
 * A request that carries an OAuth 2 access token, before the token is checked.
 */
public class OAuth2RequestAuthenticationToken extends AbstractAuthenticationToken {

    private static final long serialVersionUID = 1L;

    private final String accessToken;
    private final String tenant;

    /**
     * @param tenant the tenant the request is made in; null when it names none.
     */
    public OAuth2RequestAuthenticationToken(String accessToken, String tenant) {
        super(null);
        this.accessToken = accessToken;
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    @Override
    public Object getCredentials() {
        return accessToken;
    }

    /**
     * @return the access token, still to be checked.
     */
    @Override
    public Object getPrincipal() {
        return accessToken;
    }
}
