/*
 * Exposes a public POST endpoint that issues an authentication token for the user named in the
 * request body. The token lifetime in minutes comes from an optional query parameter, and the
 * username and lifetime go to the security facade, whose result is returned as the body.
 */
package com.vmware.vshield.vsm.security.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.AuthTokenDto;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.security.dto.UsernamePasswordTokenGenDto;
import com.vmware.vshield.vsm.security.service.SecurityFacade;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping("/3.0/services/auth/*")
@VsmPublicController
public class JWTAuthenticationController extends BaseRestController {

	/**
	 * Static, so one logger is shared by every controller instance.
	 */
	private static Logger logger = Logger.getLogger();
	
	/**
	 * Injected by Spring and used to produce the returned token.
	 */
	@Autowired
	private SecurityFacade securityFacade;

	/**
	 * Maps to /3.0/services/auth/token. If expiresInMinutes is absent, 90 is used; a value that
	 * cannot be read as an int fails binding before the method runs.
	 */
	@ResponseStatus(value = HttpStatus.OK)
	@RequestMapping(value = "/token", method = RequestMethod.POST)
    @ResponseBody
    public AuthTokenDto getAuthenticationToken(@RequestParam(value="expiresInMinutes", required=false, defaultValue="90") int expiresIn,
            @RequestBody UsernamePasswordTokenGenDto tokenAuthDto,
            HttpServletRequest request, HttpServletResponse response) {

	    // Logs only the username from the body, wrapped in an Object array to fill the single
	    // placeholder.
	    logger.debug("Fetching authToken for userID {} ", new Object[]{tokenAuthDto.getUsername()});
        // The lifetime is passed unchanged with no range check here, so ?expiresInMinutes=30
        // yields 30 and an omitted parameter yields 90.
        return securityFacade.generateAuthenticationToken(tokenAuthDto.getUsername(), expiresIn);

	}

}
