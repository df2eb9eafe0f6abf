/*
 * Exposes a POST endpoint that checks whether the request came from the local machine, hands any
 * non-local request to the inherited violation reporter, and then gives the posted credentials to
 * the authentication facade, whose result becomes the response body.
 */
package com.vmware.vshield.vsm.security.controller;

import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.security.dto.UserAuthDto;
import com.vmware.vshield.vsm.security.dto.UserAuthResultDto;
import com.vmware.vshield.vsm.security.facade.AuthenticationFacade;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Provides end point for system-user authentication. Only calls made from the
 * local host are accepted.
 */
@Controller
@RequestMapping("/2.0/services/*")
public class AuthenticationController extends BaseRestController {

	/**
	 * Injected by Spring and used only by the authenticate method.
	 */
	@Autowired
	private AuthenticationFacade authFacade;

	/**
	 * Combined with the class-level pattern, this resolves to /2.0/services/authenticate.
	 */
	@RequestMapping(value = "/authenticate", method = RequestMethod.POST)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public UserAuthResultDto authenticateUser(HttpServletRequest request,
			@RequestBody UserAuthDto userAuthDto) {
		// The raw servlet request is taken as a parameter so that the inherited locality check can
		// inspect its origin.
		if (!isCallLocal(request)) {
			reportLocalAccessViolation(request);
		}
		return authFacade.authenticate(userAuthDto);
	}

}
