/*
 * Exposes the vCenter UUID kept by the config facade through one read-only GET endpoint, sending
 * it back as the response body.
 */
package com.vmware.vshield.vsm.vcinventory.controller;

import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping("/2.0/services/vcconfig/*")
public class VcUuidController {
	/**
	 * Spring fills this in before any request arrives; the controller keeps no other state, so
	 * each call reads the current value from the facade.
	 */
	@Autowired
	private VsmConfigFacade configFacade;

	/**
	 * REST API to retrieve the VC UUID.
	 * 
	 * @return the VC UUID
	 *         <pre>
     * REST application sample:
     * 
     * GET https://<VSM-host>/api/2.0/services/vcconfig/vcuuid
     * 
     * <pre>
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/vcuuid")
	@ResponseStatus(HttpStatus.OK)
	public @ResponseBody
	String getVcUuid() {
		// The facade's string is written directly as the body with status 200; this controller
		// does no conversion.
		return configFacade.getVcUuid();
	}
}
