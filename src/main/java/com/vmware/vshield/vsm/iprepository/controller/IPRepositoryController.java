package com.vmware.vshield.vsm.iprepository.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.iprepository.dto.IPRepositoryConfigDto;
import com.vmware.vshield.vsm.iprepository.facade.IPRepositoryFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * REST endpoint for IP repository configuration, both global and per scope. Handlers pass their
 * input to the facade without checking it first.
 */
@Controller
@RequestMapping(value = "/2.0/services/iprepository/*")
@VsmPublicController
public class IPRepositoryController extends BaseRestController {
	@Autowired
	private IPRepositoryFacade ipRepositoryFacade;
	
	private static final Logger logger = Logger.getLogger();
	
	/**
	 * HTTP PUT Method
	 * Create ipdiscovery config
	 * 
	 * @param requestDto
	 */
	@RequestMapping(value = "/config", method = RequestMethod.PUT)
	@ResponseBody
	public IPRepositoryConfigDto saveIPDiscoveryConfiguration(@RequestBody IPRepositoryConfigDto requestDto) {
		logger.debug("IPRepositoryController PUT " );
		// The response body is the dto the facade returns, not the request dto.
		return ipRepositoryFacade.saveConfiguration(requestDto);
	}
	
	/**
	 * HTTP GET Method
	 * Get the config info including the dhcp and arp configuration
	 */
	@RequestMapping(value = "/config", method = RequestMethod.GET)
	@ResponseBody
	public IPRepositoryConfigDto getIPDiscoveryConfiguration() {
		// returns a fixed configuration with dhcp snooping enabled
		IPRepositoryConfigDto dto = new IPRepositoryConfigDto();
		dto.setDhcpSnoopEnabled(true);
		return dto;
	}

	/**
	 * HTTP GET Method
	 * Get the config info of the specified scopeId
	 *
	 * @param scopeId
	 */
	@RequestMapping(value = "/config/scope/{scopeId}", method = RequestMethod.GET)
	@ResponseBody
	public IPRepositoryConfigDto getIPDiscoveryConfigurationToScope(@PathVariable("scopeId") String scopeId) {
		// The scopeId from the path goes to the facade as given. Any lookup failure or empty
		// result comes from the facade.
		return  ipRepositoryFacade.getByScope(scopeId);
	}

	/**
	 * HTTP PUT Method
	 * Publish the config info to specified scopeId
	 *
	 * @param scopeId
	 * @param requestDto
	 */
	@RequestMapping(value = "/config/scope/{scopeId}", method = RequestMethod.PUT)
	@ResponseBody
	public IPRepositoryConfigDto publishIPDiscoveryConfigurationOnScope(@PathVariable("scopeId") String scopeId, @RequestBody IPRepositoryConfigDto requestDto){
		logger.debug("IPRepositoryController saveIPDiscoveryConfigurationOnScope PUT " );
		// The path scopeId selects the target scope. The response body is whatever the facade
		// returns after publishing.
		return ipRepositoryFacade.publishDetectionTypeConfigToScope(scopeId, requestDto);
	}
}
