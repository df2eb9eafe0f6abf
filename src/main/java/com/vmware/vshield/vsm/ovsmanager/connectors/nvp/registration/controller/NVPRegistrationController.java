package com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.nvpapi.auth.facade.AuthFacade;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto.NVPClusterDto;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto.NVPNodeDto;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.facade.NVPRegistrationFacade;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.model.ClientTokenParameter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * REST endpoints for NVP controller registration. The handler methods are
 * advised by RequestBodyValidatorAspect.
 */
@Controller
@RequestMapping("1.0/nvp/*")
public class NVPRegistrationController {

	private static final Logger logger = Logger.getLogger();

	private final NVPRegistrationFacade nvpRegistrationFacade;

	private final AuthFacade authFacade;

	/**
	 * Spring supplies both facades through constructor injection, so the fields can be final and
	 * are set exactly once.
	 */
	@Autowired
	public NVPRegistrationController(NVPRegistrationFacade nvpRegistrationFacade, AuthFacade authFacade) {
		this.nvpRegistrationFacade = nvpRegistrationFacade;
		this.authFacade = authFacade;
	}

	/**
	 * Register new NVP controller.
	 * 
	 * @param nvpNodeDto
	 *            - nvpNode to register
	 * @return the registered NVP cluster
	 */
	@RequestMapping(value = "/controller", method = RequestMethod.POST)
	@ResponseStatus(HttpStatus.CREATED)
	@ResponseBody
	public NVPClusterDto register(
			@RequestParam(value = "client_token", required = false) String client_token,
			@RequestBody NVPNodeDto nvpNodeDto) {

		// Role and address are read from the posted body for logging before anything is delegated,
		// so the log shows what was asked for even if registration then fails.
		logger.info("NVPRegistrationController: Register NVPController [role {}, listenIP {} ] request received ",
				nvpNodeDto.getRole(), nvpNodeDto.getAddress());

		// The token is wrapped even when the query parameter is absent; because it is optional, a
		// request without it passes a null token through to the facade unchanged.
		ClientTokenParameter clientTokenParameter = new ClientTokenParameter();
		clientTokenParameter.setClient_token(client_token);

		// Whatever cluster the facade returns becomes the response body with status 201 Created.
		return nvpRegistrationFacade.registerNVP(clientTokenParameter,
				nvpNodeDto);
	}

	/**
	 * Get NVP controller.
	 * 
	 * @return the NVPClusterDto
	 */
	@RequestMapping(value = "/controller", method = RequestMethod.GET)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public NVPClusterDto getAll() {
		logger.debug("NVPRegistrationController: Fetching registered NVPContollers");
		// Answers with status 200 and the facade's current cluster as the body.
		return nvpRegistrationFacade.getNVPControllers();
	}


	/**
	 * Delete NVP controller.
	 */
	@RequestMapping(value = "/controller", method = RequestMethod.DELETE)
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteNVPConfig() {
		// Answers with status 204 and no body once the facade call returns.
		nvpRegistrationFacade.deleteNVPControllers();
	}
}
