/*
 * Hashes raw passwords and checks a raw password against a stored hash through the injected
 * encoder, rejecting null or empty input with an exception before the encoder is ever called.
 */
package com.vmware.vshield.vsm.security.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.usermgmt.service.RoleInformationProvider;

import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class SecurityUtils {
	@Autowired
	private VsmShaPasswordEncoder passwordEncoder;
	@Autowired
	private Properties  configProperties; 
	@Autowired
	private RoleInformationProvider roleInformationProvider;
	
	public String generateHash(String rawPassword)
	{
		// StringUtils.hasLength is false for both null and "", so either input raises
		// INVALID_PASSWORD instead of producing a hash.
		if(!StringUtils.hasLength(rawPassword)){
			throw new InvalidParameterException(ErrorCode.INVALID_PASSWORD);
		}
		return passwordEncoder.encodePassword(rawPassword);
	}
	
	public boolean isPasswordValid(String encodedPassword,String rawPassword){
		// If either value is null or empty, this throws rather than returning false, so callers
		// must handle the exception.
		if(!StringUtils.hasLength(encodedPassword) ||
				!StringUtils.hasLength(rawPassword)){
			throw new InvalidParameterException();
		}
		return passwordEncoder.isPasswordValid(encodedPassword,rawPassword);
	}
}
