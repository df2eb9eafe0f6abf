/*
 * Handles the client collection: POST registers a client described in the request body, and GET
 * lists all clients. Each does this through a single call to the injected ClientFacade, whose
 * return value becomes the response body.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import com.vmware.vshield.vsm.messaging.dto.ClientDto;
import com.vmware.vshield.vsm.messaging.dto.ClientRegistrationResultDto;
import com.vmware.vshield.vsm.messaging.dto.ClientsDto;
import com.vmware.vshield.vsm.messaging.facade.ClientFacade;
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
 * "/1.0/messaging/clients" endpoint.
 */
@Controller
@RequestMapping(value = "/1.0/messaging/clients")
public class ClientsController extends BaseRestController {
	
    @Autowired
    private ClientFacade clientFacade;

    @RequestMapping(method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public ClientRegistrationResultDto registerClient(@RequestBody ClientDto clientDto) {
    	// The deserialized body goes to the facade unchanged, and the registration result it
    	// returns is sent back with 200 OK.
    	return clientFacade.registerClient(clientDto);
    }

    @RequestMapping(method = RequestMethod.GET)
    @ResponseBody
    public ClientsDto getClients() {
    	// The client list comes wholly from the facade; this handler adds no filtering.
    	return clientFacade.getClients();
    }
}
