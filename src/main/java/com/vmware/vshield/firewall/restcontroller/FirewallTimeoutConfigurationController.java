/*
 * Exposes REST endpoints to list, read, create, update and delete firewall timeout configurations,
 * each scoped by a context id taken from the URL path. Each handler logs the request, passes the
 * path variables and request body to the injected facade, and wraps the facade's result in a
 * ResponseEntity whose status depends on the operation. The controller keeps no state beyond the
 * logger and facade reference, so its handlers need no call order.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationDto;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationsDto;
import com.vmware.vshield.firewall.facade.FirewallTimeoutConfigurationFacade;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@VsmPublicController
@RequestMapping("/4.0/firewall/*")
public class FirewallTimeoutConfigurationController extends
		BaseRestController {

	private static final Logger log = Logger.getLogger();

	/**
	 * Spring injects this facade, and every handler delegates all of its work to it.
	 */
	@Autowired
	private FirewallTimeoutConfigurationFacade timeoutFacade;

	@RequestMapping(value = "/{contextId}/timeouts", method = RequestMethod.GET)
	@ResponseBody
	public ResponseEntity<FirewallTimeoutConfigurationsDto> listAllFirewallTimeoutConfiguration(
			@PathVariable("contextId") String contextId) {

		log.info(
				"Received GET request listAllFirewallTimeoutConfiguration for context: {}",
				contextId);
		FirewallTimeoutConfigurationsDto timeoutConfigs;
		
		timeoutConfigs = timeoutFacade.listTimeoutConfigurations(contextId);
		
		// A successful list always answers 200 with whatever collection the facade returned.
		return new ResponseEntity<FirewallTimeoutConfigurationsDto>(
				timeoutConfigs, HttpStatus.OK);
	}

	@RequestMapping(value = "/{contextId}/timeouts/{configId}", method = RequestMethod.GET)
	@ResponseBody
	public ResponseEntity<FirewallTimeoutConfigurationDto> getFirewallTimeoutConfiguration(
			@PathVariable("contextId") String contextId,
			@PathVariable("configId") Long timeoutConfigId) {

		log.info(
				"Received GET request getFirewallTimeoutConfiguration for " +
				"context: {}, configId: {}",
				contextId, timeoutConfigId);
		FirewallTimeoutConfigurationDto timeoutConfig;
		
		timeoutConfig = timeoutFacade.getFirewallTimeoutConfiguration(contextId, timeoutConfigId);
		
		return new ResponseEntity<FirewallTimeoutConfigurationDto>(
				timeoutConfig, HttpStatus.OK);
	}

	@RequestMapping(value = "/{contextId}/timeouts", method = RequestMethod.POST)
	@ResponseBody
	public ResponseEntity<FirewallTimeoutConfigurationDto> addFirewallTimeoutConfiguration(
			@PathVariable("contextId") String contextId,
			@RequestBody FirewallTimeoutConfigurationDto dto) {

		log.info(
				"Received POST request addFirewallTimeoutConfiguration for " +
				"context: {}, config: {}",
				contextId, dto);
		FirewallTimeoutConfigurationDto timeoutConfig;
		
		timeoutConfig = timeoutFacade.addFirewallTimeoutConfiguration(contextId, dto);
		
		// Creation answers 201 Created, and the body is the DTO the facade returns rather than the
		// submitted one.
		return new ResponseEntity<FirewallTimeoutConfigurationDto>(
				timeoutConfig, HttpStatus.CREATED);
	}

	@RequestMapping(value = "/{contextId}/timeouts/{configId}", method = RequestMethod.PUT)
	@ResponseBody
	public ResponseEntity<Long> updateFirewallTimeoutConfiguration(
			@PathVariable("contextId") String contextId,
			@PathVariable("configId") Long configId,
			@RequestBody FirewallTimeoutConfigurationDto dto) {

		log.info(
				"Received PUT request updateFirewallTimeoutConfiguration for " +
				"context: {}, configId: {}",
				contextId, configId);
		// A body without a generation number is sent to the facade as 0; for example, a PUT whose
		// JSON omits generationNumber passes 0L, while one carrying 7 passes 7.
		Long generationNumber = dto.getGenerationNumber() != null ? 
				dto.getGenerationNumber() : 0l;
		Long revisionId;
		
		// The facade receives the body, generation number, context and id in that order, which
		// differs from the order of this method's own parameters.
		revisionId = timeoutFacade.updateFirewallTimeoutConfiguration(dto, 
				generationNumber, contextId, configId);
		
		// The response body is only the revision id returned by the facade, not the updated
		// configuration.
		return new ResponseEntity<Long>(revisionId, HttpStatus.OK);
	}

	@RequestMapping(value = "/{contextId}/timeouts/{configId}", method = RequestMethod.DELETE)
	@ResponseBody
	public ResponseEntity<Void> deleteFirewallTimeoutConfiguration(
			@PathVariable("contextId") String contextId,
			@PathVariable("configId") Long configId) {

		log.info(
				"Received DELETE request deleteFirewallTimeoutConfiguration " +
				"for context: {}, configId: {}",
				contextId, configId);
		
		timeoutFacade.deleteFirewallTimeoutConfiguration(contextId, configId);
		
		// Deletion answers 204 No Content with an empty body once the facade call returns without
		// throwing.
		return new ResponseEntity<Void>(HttpStatus.NO_CONTENT);
	}
}
