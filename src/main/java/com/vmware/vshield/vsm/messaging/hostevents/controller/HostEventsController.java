/*
 * Exposes host-event handling over REST under the /2.0/hostevents path. A POST hands the request
 * body to the injected facade and returns the facade's result, and a GET returns the feature
 * status that the facade reports. Neither handler keeps state of its own, and each answers 200
 * when the facade returns normally.
 */
package com.vmware.vshield.vsm.messaging.hostevents.controller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.messaging.hostevents.dto.HostEventsDto;
import com.vmware.vshield.vsm.messaging.hostevents.facade.HostEventsFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Every handler method runs inside RequestBodyValidatorAspect's around advice.
 */
@Controller
@RequestMapping(value="/2.0/hostevents")
@VsmPublicController
public class HostEventsController extends BaseRestController {

    /**
     * Spring injects this facade, and every handler depends on it, so an instance created outside
     * the container cannot serve requests.
     */
    @Autowired
    private HostEventsFacade hostEventsFacade;

    /**
     * Processes a Host Events Dto Object
     *
     * @param hostEventsDto
     * @return HostEventsDto Object
     */
    @ResponseBody
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value="", method=RequestMethod.POST)
    public HostEventsDto processHostEvents(@RequestBody HostEventsDto hostEventsDto) {
        // The DTO the facade returns is serialized as the response body, not the request object.
        return hostEventsFacade.processHostEvents(hostEventsDto);
    }

    /**
     * Returns the Host Event Feature Status of Host Events Processing
     *
     * @return HostEventsDto Object
     */
    @ResponseBody
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value="", method=RequestMethod.GET)
    public HostEventsDto getHostEventFeatureStatus() {
        // The empty mapping value means GET and POST share the base URL and are told apart only by
        // HTTP method.
        return hostEventsFacade.getHostEventsStatus();
    }

}
