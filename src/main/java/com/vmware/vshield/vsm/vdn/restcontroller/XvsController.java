/*
 * Exposes REST endpoints under /2.0/xvs that list drivers, create and delete networks on a switch,
 * read and set network features, apply default feature setup and repair vxlan properties on a
 * resource. Each handler except the test endpoint logs or reads its path, query and body values
 * and hands them to the injected XvsFacade, returning what the facade gives back. The logger and
 * facade are the only shared state; the handlers keep no state between calls.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.vdn.dto.FeatureConfigDto;
import com.vmware.vshield.vsm.vdn.dto.NetworkSpecDto;
import com.vmware.vshield.vsm.vdn.dto.XvsDriverDto;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.facade.XvsFacade;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = "/2.0/xvs/*")
public class XvsController extends BaseRestController {

	private static Logger logger = Logger.getLogger();

	/**
	 * Filled in by Spring field injection, so an instance made with plain new and not through the
	 * container leaves this null, and every handler but test would then fail.
	 */
	@Autowired
   	private XvsFacade xvsFacade;

	XvsController() {

	}

    @RequestMapping(value = "/test", method = RequestMethod.GET)
    @ResponseBody
    public String test() {
    	// Calls no facade method, so it answers "OK" whether or not the facade and its backing
    	// services are working.
    	logger.info("--------------------------------------------------------------------------------------\n");
    	return "OK";
    }
    
    @RequestMapping(value = "/drivers", method = RequestMethod.GET)
    @ResponseBody
    public List<XvsDriverDto> getAllXvsDrivers() {
    	logger.info("getAllXvsDrivers()");
    	return xvsFacade.getAllXvsDrivers();
    }

   	@RequestMapping(value = "/switches/{switchRef}/networks", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public String createNetwork(
    		@PathVariable("switchRef") String switchRef,
    		@Valid @RequestBody NetworkSpecDto networkSpec) {
       	// The body is required by default for @RequestBody, so networkSpec is non-null here.
       	logger.info("createNetwork({}, {})", switchRef, networkSpec.getNetworkName());
       	String networkRef = xvsFacade.createNetwork(switchRef, networkSpec);
       	logger.info("new network ref: {}", networkRef);
    	return networkRef;
    }

   	/**
   	 * Returns nothing, so a successful delete answers 200 with an empty body.
   	 */
   	@RequestMapping(value = "/switches/{switchRef}/networks/{networkRef}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void deleteNetwork(
    		@PathVariable("switchRef") String switchRef,
    		@PathVariable("networkRef") String networkRef) {
       	logger.info("deleteNetwork({}, {})", switchRef, networkRef);
    	xvsFacade.deleteNetwork(switchRef, networkRef);
    }

   	@RequestMapping(value = "/networks/{networkRef}/features", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public FeatureConfigDto getNetworkFeatures(
    		@PathVariable("networkRef") String networkRef) {
    	FeatureConfigDto f = xvsFacade.getNetworkFeatures(networkRef);
    	return f;
    }

   	/**
   	 * Answers 202 and returns the facade's job id rather than the resulting configuration.
   	 */
   	@RequestMapping(value = "/networks/{networkRef}/features", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.ACCEPTED)
    @ResponseBody
    public String configNetworkFeatures(
    		@PathVariable("networkRef") String networkRef,
    		@Valid @RequestBody FeatureConfigDto featureConfig) {
       	String jobId = xvsFacade.configNetworkFeatures(networkRef, featureConfig);
       	return jobId;
    }

   	@RequestMapping(value = "/networks/features/defaultsetup", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.ACCEPTED)
    @ResponseBody
    public String configDefaultNetworkFeatures(
    		@RequestParam(value = "force", required = false, defaultValue = "false") String forceSetup) {
    	// Only a case-insensitive "true" turns the flag on: "TRUE" gives true, while "yes" or "1"
    	// give false, as does an absent parameter, which takes the "false" default.
    	boolean forceSetupVal = forceSetup == null ? false : forceSetup.equalsIgnoreCase("true");
    	String jobId = xvsFacade.configDefaultNetworkFeatures(forceSetupVal);
       	return jobId;
    }

	/**
	 * Resets the vxlan properties of a resource; only the "repair" action is accepted.
	 * @param resourceId  id of the resource to repair
	 * @param action      action name
	 * @param pushOnly    passed on to the facade's reset
	 */
	@RequestMapping(value = "/vxlan/{resourceId}",
		method = RequestMethod.POST,
		params = "action=repair")
	@ResponseStatus(HttpStatus.OK)
	public void resetVxlanProperties(
		@PathVariable("resourceId") String resourceId,
		@RequestParam("action") String action,
		@RequestParam(value = "pushOnly", required = false, defaultValue = "false") boolean pushOnly) {
		// An absent pushOnly parameter binds as false through its default value.
		logger.info("Resetting vxlan opque data on host {}, pushOnly = {}.", resourceId, pushOnly);
		if ("repair".equals(action)) {
			xvsFacade.resetVxlanProperties(resourceId, pushOnly);
		} else {
			logger.error("Unknown operation: {}.", action);
			// The exception carries only the generic XVS error code and not the rejected action
			// name, which is written only to the log.
			throw new XvsException(ErrorCode.XVS_GENERIC_EXCEPTION);
		}
	}
	
}
