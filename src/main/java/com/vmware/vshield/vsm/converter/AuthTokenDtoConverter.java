/*
 * Parses the expiry-time string of an auth token DTO into an integer held by an AuthTokenExpiry.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.AuthTokenExpiryDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.AuthTokenExpiry;

import org.springframework.stereotype.Component;

@Component
public class AuthTokenDtoConverter {
	private Logger logger = Logger.getLogger();
	
    /**
     * Integer.parseInt throws NumberFormatException for null, blank or non-numeric text such as
     * "1h", and that is rethrown as InvalidArgumentException with the invalid-expiry error code.
     * "3600" gives 3600.
     */
    public AuthTokenExpiry toDO(AuthTokenExpiryDto authTokenExpiryDto) {
        int expiresIn = 0;
        AuthTokenExpiry authTokenExpiry = new AuthTokenExpiry();
        try {
            expiresIn = Integer.parseInt(authTokenExpiryDto.getExpiresIn());
        } catch (NumberFormatException ex) {
        	logger.error("Invalid auth token max expiry time");
            throw new InvalidArgumentException(ErrorCode.INVALID_AUTH_TOKEN_MAX_EXPIRY, new Object[]{ex});
        }
        authTokenExpiry.setExpiresIn(expiresIn);
        
        return authTokenExpiry;
    }
	
	
}
