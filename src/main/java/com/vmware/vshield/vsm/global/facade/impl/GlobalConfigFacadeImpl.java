/*
 * Spring service that gets the core configuration from GlobalConfigService, converts it into the
 * REST global configuration object and returns it, logging and rethrowing any failure.
 */
package com.vmware.vshield.vsm.global.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.AccessDeniedException;
import com.vmware.vshield.vsm.global.dto.VsmGlobalConfig;
import com.vmware.vshield.vsm.global.service.GlobalConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This facade class implement interface of GlobalConfigFacade
 */
@Service
public class GlobalConfigFacadeImpl implements GlobalConfigFacade {
	private static final Logger logger = Logger.getLogger();

	@Autowired
	GlobalConfigService globalConfigService;

	@Override
	public VsmGlobalConfig getVsmGlobalConfig() throws Exception {
		VsmGlobalConfig vsmGlobalConfig;
		try {
			// getVsmConfig runs first and its result feeds the conversion, so a failure in either
			// step reaches the catches below.
			vsmGlobalConfig = globalConfigService.getRestObjectFromCoreObject(globalConfigService.getVsmConfig());
		} catch (AccessDeniedException ade) {
			// Access denial is caught first to get its own log message; both branches rethrow the
			// same exception.
			logger.error(ade,"Access Denied while accessing global configuration");
			throw ade;
		}catch(Exception e){
			logger.error(e,"Unable to retrieve global configuration");
			throw e;
		}
		return vsmGlobalConfig;
	}

}
