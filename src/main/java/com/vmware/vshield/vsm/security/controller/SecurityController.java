/*
 * Exposes REST endpoints under /2.0/services/auth/ that issue an auth token to the current user,
 * read and set the default token expiry, invalidate a named user's tokens, and read or change
 * whether basic authentication is disabled. Each handler logs and then passes the work to the
 * injected SecurityFacade. The user name for a new token comes from the injected UserContext, not
 * from the request. The void handlers answer with the status set on their ResponseStatus
 * annotation, and the others serialize the facade's DTO as the response body.
 */
package com.vmware.vshield.vsm.security.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.dto.AuthTokenDto;
import com.vmware.vshield.vsm.dto.AuthTokenExpiryDto;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.security.dto.BasicAuthDto;
import com.vmware.vshield.vsm.security.dto.BasicAuthStatusDto;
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

@VsmPublicController
@Controller
@RequestMapping("/2.0/services/auth/*")
public class SecurityController extends BaseRestController {

    /**
     * Set once through setSecurityFacade by autowiring; every handler dereferences it, so requests
     * fail with a null pointer if injection never happened.
     */
    private SecurityFacade securityFacade;

    private static Logger logger = Logger.getLogger();

    @Autowired
    private UserContext userContext;

    /**
     * @param securityFacade the securityFacade to set
     */
    @Autowired
    public void setSecurityFacade(SecurityFacade securityFacade) {
        this.securityFacade = securityFacade;
    }

    /**
     * When expiresInMinutes is absent, Spring binds 90, so a bare POST to /token asks for a
     * 90-minute token; a non-numeric value is rejected during binding, before the method runs.
     */
    @RequestMapping(value = "/token", method = RequestMethod.POST)
    public @ResponseBody
    AuthTokenDto getAuthenticationToken(
            @RequestParam(value = "expiresInMinutes", required = false, defaultValue = "90") int expiresIn,
            HttpServletRequest request, HttpServletResponse response) {
        // The token is always issued to the authenticated caller; no request parameter can choose
        // another user here.
        String userId = userContext.getUserName();
        logger.info("Fetching authToken for userID {} ", userId);

        AuthTokenDto authToken = securityFacade.generateAuthenticationToken(userId, expiresIn);
        return authToken;

    }

    /**
     * Success answers 204 with an empty body; the facade's result for the new expiry is not
     * returned.
     */
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/tokenexpiration", method = RequestMethod.PUT)
    public @ResponseBody
    void setAuthenticationTokenMaxExpiry(@RequestBody AuthTokenExpiryDto authTokenExpiryDto,
            HttpServletRequest request, HttpServletResponse response) {
        logger.debug("Setting authToken default expiry");
        securityFacade.setAuthenticationTokenDefaultExpiry(authTokenExpiryDto);
    }

    @RequestMapping(value = "/tokenexpiration", method = RequestMethod.GET)
    public @ResponseBody
    AuthTokenExpiryDto getAuthenticationTokenDefaultExpiry(HttpServletRequest request,
            HttpServletResponse response) {
        logger.info("Fetching authToken default expiry");

        AuthTokenExpiryDto tokenExpiry = securityFacade.getAuthenticationTokenDefaultExpiry();
        return tokenExpiry;
    }

    /**
     * userId is required, so a request without it is rejected before the handler runs; the named
     * user may differ from the caller, and all of that user's tokens are affected.
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/tokeninvalidation", method = RequestMethod.POST)
    public void invalidateToken(@RequestParam(value = "userId", required = true) String userId,
            HttpServletRequest request, HttpServletResponse response) {

        logger.info("Invalidating all tokens issued to user {}", userId);
        securityFacade.invalidateToken(userId);
    }

    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/basic", method = RequestMethod.PUT)
    public void enableDisableBasicAuth(@RequestBody BasicAuthDto basicAuthDto) {

        // basicAuthDto is dereferenced for logging before the facade call, so a body that binds to
        // null fails here.
        logger.debug("Disable basic authentication {} ", basicAuthDto.getDisableBasicAuth());
        securityFacade.setBasicAuthDisable(basicAuthDto);
    }

    /**
     * Returns the current disable state that PUT /basic sets through the same facade.
     */
    @RequestMapping(value = "/basic", method = RequestMethod.GET)
    public @ResponseBody
    BasicAuthStatusDto getBasicAuthStatus() {
        BasicAuthStatusDto basicAuthStatus = securityFacade.getBasicAuthDisable();
        return basicAuthStatus;
    }
}
