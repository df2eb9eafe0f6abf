/*
 * Declares two calls: one reads the global appliance configuration, the other converts that core
 * object into its REST DTO.
 */
package com.vmware.vshield.vsm.global.service;

import com.vmware.vshield.vsm.global.dto.VsmGlobalConfig;

public interface GlobalConfigService {

	com.vmware.vshield.vsm.global.pojos.VsmGlobalConfig getVsmConfig() throws Exception;

	VsmGlobalConfig getRestObjectFromCoreObject(
			com.vmware.vshield.vsm.global.pojos.VsmGlobalConfig vsmGlobalConfig);


}
