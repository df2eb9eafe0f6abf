package com.vmware.vshield.vsm.security.service;

import com.vmware.vshield.vsm.dto.AuthTokenDto;
import com.vmware.vshield.vsm.dto.AuthTokenExpiryDto;
import com.vmware.vshield.vsm.security.dto.BasicAuthDto;
import com.vmware.vshield.vsm.security.dto.BasicAuthStatusDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * 
 * Interface Description :
 * 
 * Facade for all security services
 * 
 */
@RemotingDestination
public interface SecurityFacade {

    /**
     * Generate an authentication token for a user.
     * 
     * @param userName
     * @param expiresIn
     * @return the generated token
     */
    AuthTokenDto generateAuthenticationToken(String userName, long expiresIn);

    /**
     * set default authentication token validity period
     * 
     * @param authTokenExpiryDto
     */
    void setAuthenticationTokenDefaultExpiry(AuthTokenExpiryDto authTokenExpiryDto);

    /**
     * get default authentication token validity period
     */
    AuthTokenExpiryDto getAuthenticationTokenDefaultExpiry();

    /** 
     * Invalidate Token
     * 
     * @param userId
     */
    void invalidateToken(String userId);
    
    /**
    *
    * set basic authentication disable value
    * 
    */
    public void setBasicAuthDisable(BasicAuthDto basicAuthDto);
    
    /**
    * get basic authentication disable value
    * 
    */
    public BasicAuthStatusDto getBasicAuthDisable();
}
