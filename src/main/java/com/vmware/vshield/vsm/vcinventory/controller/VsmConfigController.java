/*
 * Exposes a read-only HTTP GET endpoint under /2.0/services/vsmconfig that returns the current VSM
 * configuration. It hands the work entirely to the injected VsmConfigFacade, and Spring writes the
 * returned DTO as the response body with status 200.
 */
package com.vmware.vshield.vsm.vcinventory.controller;

import com.vmware.vshield.vsm.vsmconfig.dto.VsmConfigDto;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/*
 * Controller related to Vsm configurations
 */

@Controller
@RequestMapping(value = "/2.0/services/vsmconfig")
public class VsmConfigController{
    @Autowired
	private VsmConfigFacade configFacade;

    /**
	 * Api to get vsmConfigs
	 */
	@RequestMapping( method = RequestMethod.GET)
	@ResponseStatus(value = HttpStatus.OK)
	@ResponseBody
    public VsmConfigDto getVsmConfig(){
    	// The facade's result is returned unchanged, and the controller does no conversion or
    	// validation.
    	return configFacade.getVsmConfig();
	}
}
