package com.vmware.vshield.vsm.security.service;

import com.vmware.vim.sso.client.SamlToken;

import org.springframework.security.core.Authentication;

/**
 * 
 * Interface Description :
 * SAML token based authentication
 *
 */
public interface SSOAuthenticator {
    /**
     * Unlike CacheAuthenticator, this returns a SAML token rather than an Authentication.
     */
    SamlToken authenticate(Authentication authentication);
}
