package com.vmware.vshield.vsm.ovsmanager.auth.facade;

import com.vmware.vshield.nvpapi.auth.facade.AuthFacade;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;

import org.springframework.stereotype.Service;

@Service
// Stub implementation of the AuthFacade interface;
// login and logout do nothing.
public class AuthFacadeImpl implements AuthFacade {

	/**
	 * No authentication happens; login and logout return normally whatever requestParams holds.
	 */
	@Override
	public void login(DefaultParams requestParams) {
	}

	@Override
	public void logout(DefaultParams requestParams) {
	}

}
