/*
 * Serves the system event configuration REST API under /2.0/systemevent/config/, which here is a
 * single read endpoint returning the keep-alive timeout interval held by SystemEventFacade.
 */
package com.vmware.vshield.vsm.eventing.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.eventing.service.SystemEventFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * This class is responsible for handling configuration REST API for system events
 * 
 * 
 * 
 */
@Controller
@RequestMapping("/2.0/systemevent/config/*")
@VsmPublicController
public class SystemEventConfigController extends BaseRestController {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private SystemEventFacade systemEventFacade;

    @RequestMapping(method = RequestMethod.GET, value = "/keepalivetimeoutinterval")
    public @ResponseBody
    String getKeepAliveTimeoutInterval() {
        // String.valueOf turns the facade's value into text, so the response body is just the
        // number, for example 30 becomes "30" rather than a structured object.
        return String.valueOf(systemEventFacade.getKeepAliveTimeoutInterval());
    }

}
