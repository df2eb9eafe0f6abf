package com.vmware.vcac.authentication.sts;

import com.vmware.vcac.authentication.http.spring.oauth2.OAuthToken;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * Obtains OAuth 2 tokens for a client from the identity manager.
 */
public class OAuth2TokenService implements TokenService<OAuthToken> {

    /**
     * The token endpoint under the identity manager's root.
     */
    public static final String TOKEN_PATH = "/SAAS/auth/oauthtoken?grant_type=client_credentials";

    private final URI ssoUri;
    private final String clientId;
    private final String clientSecret;

    /**
     * @param ssoUri the root of the identity manager, "https://host[:port]".
     * @param clientId the OAuth 2 client, for example a solution user.
     * @param clientSecret its secret.
     */
    public OAuth2TokenService(URI ssoUri, String clientId, String clientSecret) {
        this.ssoUri = ssoUri;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    /**
     * Obtains a token for the client with its credentials (the OAuth 2 client credentials grant).
     *
     * @throws IllegalStateException when no identity manager is set or its answer holds no token.
     */
    @Override
    public OAuthToken getToken() {
        if (ssoUri == null) {
            throw new IllegalStateException("No identity manager is set to obtain tokens from");
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setBasicAuth(clientId, clientSecret, StandardCharsets.UTF_8);
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        @SuppressWarnings("rawtypes")
        ResponseEntity<Map> answer = new RestTemplate().exchange(URI.create(ssoUri.toString() + TOKEN_PATH), HttpMethod.POST,
                new HttpEntity<Void>(headers), Map.class);
        Object accessToken = answer.getBody() == null ? null : answer.getBody().get("access_token");
        if (accessToken == null) {
            throw new IllegalStateException("The identity manager sent no access token");
        }
        return new OAuthToken(accessToken.toString());
    }
}
