package com.vmware.vshield.vsm.sso.utils;

import com.vmware.vshield.vsm.sso.dto.SSOConfigDto;
import com.vmware.vshield.vsm.sso.model.SSOConfig;

public class SSOConfigConverter {
	/**
	 * @param ssoConfig
	 * @return dto Method to convert the SSOConfig to SSOConfigDto
	 */
	public static SSOConfigDto fromDo(SSOConfig ssoConfig) {
		SSOConfigDto dto = new SSOConfigDto();
		if (ssoConfig != null) {

			dto.setSsoLookupServiceUrl(ssoConfig.getSsoLookupServiceUrl());
			dto.setVsmSolutionName(ssoConfig.getVsmSolutionName());
			dto.setSsoAdminUsername(ssoConfig.getSsoAdminUsername());
		}
		return dto;
	}

	/**
	 * @param dto
	 * @return SSOConfig Method to convert the SSOConfigDto to SSOConfig
	 */
	public static SSOConfig toDo(SSOConfigDto dto) {
		SSOConfig ssoConfig = new SSOConfig();
		ssoConfig.setSsoLookupServiceUrl(dto.getSsoLookupServiceUrl());

		ssoConfig.setVsmSolutionName(dto.getVsmSolutionName());

		ssoConfig.setSsoAdminUsername(dto.getSsoAdminUsername());

		ssoConfig.setSsoAdminUserpassword(dto.getSsoAdminUserpassword());
		return ssoConfig;
	}
}
