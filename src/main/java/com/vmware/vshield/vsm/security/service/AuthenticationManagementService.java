package com.vmware.vshield.vsm.security.service;

import com.vmware.vshield.vsm.security.dto.BasicAuthStatusDto;

/**
 * This interface enumerates all the methods that must be implemented by any Authentication Management service.
 */
public interface AuthenticationManagementService {

	/**
	 * This method updates whether to disable basic authentication.
	 * 
	 */
    public void setBasicAuthDisable(String userName, String fromAddress);

    /**
     * Returns the current basic authentication status as a DTO.
     */
    public BasicAuthStatusDto getBasicAuthDisable();

}
