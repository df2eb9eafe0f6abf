package com.vmware.vcac.platform.rest.client.authentication.oauth2;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.io.InputStream;

import org.apache.http.HttpHeaders;
import org.apache.http.HttpRequest;

/**
 * OAuth 2 authentication: each request carries an Authorization header.
 */
public abstract class BaseOAuth2Authentication implements Authentication {

    @Override
    public void postProcessRequest(HttpRequest request, InputStream body) {
        request.setHeader(HttpHeaders.AUTHORIZATION, getAuthorizationHeaderValue());
    }

    /**
     * @return the value of the Authorization header, for example "Bearer <token>".
     */
    protected abstract String getAuthorizationHeaderValue();
}
