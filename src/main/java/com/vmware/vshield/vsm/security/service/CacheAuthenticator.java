/*
 * Contract for authenticating a Spring Security Authentication against a cache and returning the
 * resulting Authentication.
 */
package com.vmware.vshield.vsm.security.service;

import org.springframework.security.core.Authentication;

/**
 * 
 * Interface Description :
 * Cache based authentication
 *
 */
public interface CacheAuthenticator {
    Authentication authenticate(Authentication authentication);
}
