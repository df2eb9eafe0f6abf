package com.vmware.vshield.vsm.security.facade;

import com.vmware.vshield.vsm.security.dto.UserAuthDto;
import com.vmware.vshield.vsm.security.dto.UserAuthResultDto;

/**
 * Interface for authentication facade
 */
public interface AuthenticationFacade {
    /**
     * Authenticates user
     * @param userAuthDto user credentials
     * @return Authentication result
     */
    public UserAuthResultDto authenticate(UserAuthDto userAuthDto);
}
