package com.vmware.vshield.vsm.security.service;

import com.vmware.vshield.vsm.dto.AuthTokenDto;
import com.vmware.vshield.vsm.dto.AuthTokenExpiryDto;
import com.vmware.vshield.vsm.model.AuthTokenExpiry;

/**
 * The setter takes the model AuthTokenExpiry while the getter returns the DTO. SecurityFacadeImpl
 * converts before calling the setter.
 */
public interface TokenBasedAuthenticationService {

    /**
     * Generate an authentication token for a user.
     * 
     * @param userId
     * @param expiresIn
     */
    AuthTokenDto generateAuthenticationToken(String userId, long expiresIn);

    /**
     * set default expiration time for JWT token
     * 
     * @param authTokenExpiry
     */

    void setAuthenticationTokenDefaultExpiry(AuthTokenExpiry authTokenExpiry);

    /**
     * get default expiration time for JWT token
     */
    AuthTokenExpiryDto getAuthenticationTokenDefaultExpiry();

    /**
     * Invalidate JWT Token by userId
     * 
     * @param userId
     */
    public void invalidateToken(String userId);
}
