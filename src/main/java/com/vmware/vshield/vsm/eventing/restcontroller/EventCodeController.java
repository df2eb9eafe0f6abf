/*
 * Exposes REST endpoints under /2.0/systemevent/ for reading and updating event code
 * configurations, delegating each request to the injected SystemEventFacade. The list endpoint
 * wraps the facade's list in one DTO, while the single-item GET and PUT take the event code
 * identifier from the path. The PUT handler compares the path identifier with the body's
 * identifier before anything is passed on.
 */
package com.vmware.vshield.vsm.eventing.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.eventing.dto.EventCodeDto;
import com.vmware.vshield.vsm.eventing.dto.EventCodeListDto;
import com.vmware.vshield.vsm.eventing.service.SystemEventFacade;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Controller for event code configuration resource.
 * 
 * 
 */
@Controller
@RequestMapping("/2.0/systemevent/*")
@VsmPublicController
public class EventCodeController extends BaseRestController {
    @Autowired
    private SystemEventFacade systemEventFacade;

    private static Logger logger = Logger.getLogger();

    /**
     * Returns every configuration wrapped in one EventCodeListDto, so the response has a single
     * root object rather than a bare list.
     */
    @RequestMapping(value = "/eventcode", method = RequestMethod.GET)
    public @ResponseBody
    EventCodeListDto listEventCodeConfiguration() {
        logger.debug("Get all event code configurations");
        List<EventCodeDto> eventCodes = systemEventFacade.getAllEventCodes();
        return new EventCodeListDto(eventCodes);
    }

    /**
     * The path segment is bound to a long; the result for an unknown identifier is whatever the
     * facade returns.
     */
    @RequestMapping(value = "/eventcode/{eventId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public EventCodeDto findEventCodeConfiguration(@PathVariable(value = "eventId") long eventcodeId) {
        logger.debug("Get event code configuration for event code '{}'", eventcodeId);
        return systemEventFacade.getEventCode(eventcodeId);

    }

    @RequestMapping(value = "/eventcode/{eventId}", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public EventCodeDto update(@PathVariable(value = "eventId") long eventId, @RequestBody() EventCodeDto eventCodeDto) {
        logger.info("Updating event code - '{}'", eventId);
        // For example, PUT .../eventcode/5 with a body id of 7 is rejected, so an update cannot
        // touch a record other than the one addressed in the URL.
        if (eventId != eventCodeDto.getId()) {
            logger.warn("Could not update event code since the identifier '{}' and object id '{}' do not match",
                    eventId, eventCodeDto.getId());
            throw new InvalidObjectException();
        }
        // Only the body is passed on, since its id is now known to match the path.
        return systemEventFacade.updateEventCode(eventCodeDto);

    }
}
