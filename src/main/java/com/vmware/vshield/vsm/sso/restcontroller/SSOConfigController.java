package com.vmware.vshield.vsm.sso.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidator;
import com.vmware.vshield.vsm.exceptions.AccessDeniedException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.sso.dto.SSOConfigDto;
import com.vmware.vshield.vsm.sso.dto.SSOConfigStatusDto;
import com.vmware.vshield.vsm.sso.facade.SSOConfigFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * REST Controller to configure the SSO Lookup Service. The API exposes POST to
 * save the SSO Configuration, GET to retrieve it and DELETE to unconfigure it.
 * An additional path element reports whether the SSO Lookup Service is
 * configured. Here is a summary of the API.
 * 
 *          +--------+-----------------------+--------------------+
 *          | Method | URI                   | Response Body      |
 *          +--------+-----------------------+--------------------+
 *          | POST   | /ssoconfig            | SSOConfigStatusDto |
 *          | GET    | /ssoconfig            | SSOConfigDto       |
 *          | DELETE | /ssoconfig            |         -          |
 *          | GET    | /ssoconfig/status     | boolean            |
 *          +--------+-----------------------+--------------------+
 */
@VsmPublicController
@Controller
@RequestMapping("/2.0/services/*")
public class SSOConfigController extends BaseRestController {

   @Autowired
   private SSOConfigFacade ssoConfigFacade;

	/**
	 * Stores the posted configuration and returns its status as reported by the facade.
	 */
	@RequestMapping(value = "/ssoconfig", method = RequestMethod.POST)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@RequestBodyValidator
	public SSOConfigStatusDto configureLookupService(
			@RequestBody SSOConfigDto ssoConfigDto) {

		return ssoConfigFacade.save(ssoConfigDto);
	}

	@RequestMapping(value = "/ssoconfig", method = RequestMethod.GET)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@RequestBodyValidator
	public SSOConfigDto getLookupServiceDetails() {

		return ssoConfigFacade.read();
	}

	/**
	 * Answers 204 with no body once the facade has removed the configuration.
	 */
	@RequestMapping(value = "/ssoconfig", method = RequestMethod.DELETE)
	@ResponseStatus(HttpStatus.NO_CONTENT)
	@RequestBodyValidator
	public void unconfigureLookupService() {

		ssoConfigFacade.unconfigure();
	}

	/**
	 * Returns true or false instead of an error, so a caller can poll it safely before any
	 * configuration exists.
	 */
	@RequestMapping(value = "/ssoconfig/status", method = RequestMethod.GET)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@RequestBodyValidator
	public boolean getLookupServiceStatus() {

      // AccessDeniedException is rethrown so a caller without rights gets that error, not a false
      // status. Every other Throwable, Errors included, reads as false.
      try {
         return ssoConfigFacade.getLookupServiceStatus();
      } catch (AccessDeniedException ade) {
         throw ade;
      } catch (Throwable e) {
         // We want to catch all other exceptions and return false
         return false;
      }
	}
}
