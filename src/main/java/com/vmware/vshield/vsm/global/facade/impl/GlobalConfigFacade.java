package com.vmware.vshield.vsm.global.facade.impl;

import com.vmware.vshield.vsm.global.dto.VsmGlobalConfig;

/**
 * This is the single read path for the full global configuration. Implementations may throw any
 * Exception, including access denial.
 */
public interface GlobalConfigFacade {

	/**
	 * Get the whole VSM global configuration.
	 * @return a complete VSM global configuration.
	 * @throws Exception
	 */
  VsmGlobalConfig getVsmGlobalConfig() throws Exception;

}
