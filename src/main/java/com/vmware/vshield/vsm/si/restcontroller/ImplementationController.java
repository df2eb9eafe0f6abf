/*
 * Serves read-only REST access to service implementations. One GET handler lists them all and
 * another fetches one by type; each logs the request URI and returns the ImplementationFacade's
 * DTO as the response body. Unlike the functionality controller, there is no create handler here.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.si.dto.ImplementationDto;
import com.vmware.vshield.vsm.si.dto.ImplementationsDto;
import com.vmware.vshield.vsm.si.facade.ImplementationFacade;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = { "/2.0/si/*" })
@VsmPublicController
public class ImplementationController extends BaseRestController {

    @Autowired
    private ImplementationFacade implementationFacade;

    private static final Logger logger = Logger.getLogger();

    @RequestMapping(value = { "/implementations" }, method = { RequestMethod.GET })
    @ResponseBody
    public ImplementationsDto getImplementations(
            HttpServletRequest request) {
        logger.info("Received GET request: {} for Service Implementations", new Object[]{request.getRequestURI()});
        ImplementationsDto dto = implementationFacade.getImplementations();

        return dto;
    }

    @RequestMapping(value = { "/implementation/{type}" }, method = { RequestMethod.GET })
    @ResponseBody
    public ImplementationDto getImplementation(@PathVariable("type") String type, HttpServletRequest request) {
        logger.info("Received GET request: {} for Service Implementations Type : {}", new Object[]{request.getRequestURI(), type});
        // The type path segment reaches the facade as is, so handling of unknown types is left to
        // the facade.
        ImplementationDto dto = implementationFacade.get(type);

        return dto;
    }
}
