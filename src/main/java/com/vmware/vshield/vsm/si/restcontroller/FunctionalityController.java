/*
 * Exposes service functionalities over REST. Two GET handlers list all functionalities or fetch
 * one by type, and a POST handler creates one. Each handler logs the request URI and passes
 * straight to the injected FunctionalityFacade, whose DTOs are returned as the response body.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.si.dto.FunctionalitiesDto;
import com.vmware.vshield.vsm.si.dto.FunctionalityDto;
import com.vmware.vshield.vsm.si.facade.FunctionalityFacade;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = { "/2.0/si/*" })
@VsmPublicController
public class FunctionalityController extends BaseRestController {

    @Autowired
    private FunctionalityFacade functionalityFacade;


    private static final Logger logger = Logger.getLogger();

    @RequestMapping(value = { "/functionalities" }, method = { RequestMethod.GET })
    @ResponseBody
    public FunctionalitiesDto getFunctionalities(HttpServletRequest request) {
        logger.info("Received GET request: {} for Service Functionalities", new Object[]{request.getRequestURI()});
        FunctionalitiesDto dto = functionalityFacade.getFunctionalities();

        return dto;
    }

    @RequestMapping(value = { "/functionality/{type}" }, method = { RequestMethod.GET })
    @ResponseBody
    public FunctionalityDto getFunctionality(@PathVariable("type") String type, HttpServletRequest request) {
        logger.info("Received GET request: {} for Service Functionality Type {} ", new Object[]{request.getRequestURI(), type});
        FunctionalityDto funcDto = functionalityFacade.get(type);

        return funcDto;
    }

    // Answers 201 Created on success instead of the default 200, and the body is the new
    // identifier string.
    @RequestMapping(value = { "/functionality" }, method = { RequestMethod.POST })
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public String create(@RequestBody FunctionalityDto func,
            HttpServletRequest request, HttpServletResponse response) {
        logger.info("Received POST request: {} for Service Functionality", new Object[]{request.getRequestURI()});
        String funcId = functionalityFacade.create(func);
        // The Location header is built from the POST URI and the new id, so the create call must
        // come first. If the facade throws, no header is set.
        RestUtils.setLocationHeader(request.getRequestURI().toString(), response, funcId);
        return funcId;
    }
}
