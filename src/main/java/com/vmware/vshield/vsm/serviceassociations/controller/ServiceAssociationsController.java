/*
 * Exposes the service-associations REST resource as two GET endpoints. Each endpoint logs the
 * request and passes its optional query parameters straight to the injected facade, then returns
 * the facade's result as the response body. No validation happens here, so null or empty
 * parameters reach the facade unchanged.
 */
package com.vmware.vshield.vsm.serviceassociations.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.serviceassociations.dto.DetailedAssociationsDto;
import com.vmware.vshield.vsm.serviceassociations.facade.ServiceAssociationsFacade;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Service Associations controller
 */
@Controller
@RequestMapping(value = "/2.0/service-associations")
@VsmPublicController
public class ServiceAssociationsController extends BaseRestController {

	private static final Logger logger = Logger.getLogger();

	@Autowired
	private ServiceAssociationsFacade serviceAssociationsFacade;

	/**
	 * Returns associations grouped by module. Any of the three parameters may be omitted, in which
	 * case the facade receives null for it.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public @ResponseBody
	DetailedAssociationsDto listDetailed(
			@RequestParam(value = "objectId", required = false) String objectId,
			@RequestParam(value = "objectType", required = false) String objectType,
			@RequestParam(value = "moduleName", required = false) String moduleName) {
		logger.info("Get detailed service associations for object ID {}, object type {}", objectId, objectType);
		// hasLength is false for both null and "", so the module line is logged only when a
		// non-empty module filter was sent.
		if (StringUtils.hasLength(moduleName)){
			logger.info("Module Name = {}", moduleName);
		}
		return serviceAssociationsFacade.getDetailedAssociations(objectId, objectType,moduleName);
	}
	/**
	 * Overloads listDetailed with one parameter. Spring routes to it by the /modulenames path, not
	 * by the Java signature, so the shared method name does not affect request mapping.
	 */
	@RequestMapping(value = "/modulenames", method = RequestMethod.GET)
	public @ResponseBody
	List<String> listDetailed(@RequestParam(value = "objectType", required = false) String objectType) {
		logger.info("Get module names which can consume object type {}", objectType);
		return serviceAssociationsFacade.getModuleNames(objectType);
	}
}
