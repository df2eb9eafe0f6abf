package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.RequestSecurityContext;

import org.springframework.security.core.Authentication;

/**
 * Builds the security context of requests authenticated with tokens of type T.
 */
public interface RequestSecurityContextCreator<T> {

    /**
     * @return the security context of a request authenticated with a token, in a tenant.
     */
    RequestSecurityContext buildSecurityContext(Authentication authentication, T token, String tenant);
}
