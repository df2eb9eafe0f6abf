/*
 * Exposes the configuration collection over REST: GET returns the current entries and PUT applies
 * a submitted collection. Both handlers delegate to ConfigurationFacade and return the resulting
 * collection as the response body.
 */
package com.vmware.vshield.vsm.configuration.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.configuration.dto.ConfigurationCollectionDto;
import com.vmware.vshield.vsm.configuration.facade.ConfigurationFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/2.0/services/*")
@VsmPublicController
public class ConfigurationController extends BaseRestController {

	private static final Logger logger = Logger.getLogger();
	@Autowired
	private ConfigurationFacade cpuUsageConfigurationFacade;

	
	/**
	 * The request body is converted into a ConfigurationCollectionDto. Validation or
	 * unregistered-entry exceptions from the facade leave this method before any body is returned,
	 * and on success the response echoes the submitted collection.
	 */
	@RequestMapping(value = "/configuration", method = RequestMethod.PUT)
	@ResponseBody
	public ConfigurationCollectionDto configurationCollectionDTO(
			@RequestBody ConfigurationCollectionDto configurationCollectionDTO) {

		ConfigurationCollectionDto updatedConfigCollectionDTO = cpuUsageConfigurationFacade.updateConfiguration(configurationCollectionDTO);

		return updatedConfigCollectionDTO;
	}


	/**
	 * Each GET gets a fresh collection built from the service's current list.
	 */
	@RequestMapping(value = "/configuration", method = RequestMethod.GET)
	@ResponseBody
	public ConfigurationCollectionDto getConfiguration() {

		return cpuUsageConfigurationFacade.getConfiguration();

	}
}
