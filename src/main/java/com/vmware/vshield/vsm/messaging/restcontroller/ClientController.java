/*
 * Serves the operations on one messaging client, named by the {client} path segment. Each handler
 * binds that segment as the client id and passes it to the injected ClientFacade. Facade results
 * are written straight into the response body. The PUT permissions and DELETE handlers return
 * nothing and answer 204 No Content. The controller holds no state beyond the facade reference,
 * and its endpoints need no particular call order.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import com.vmware.vshield.vsm.messaging.dto.ClientDto;
import com.vmware.vshield.vsm.messaging.dto.ClientHeartbeatDataDto;
import com.vmware.vshield.vsm.messaging.dto.PermissionsDto;
import com.vmware.vshield.vsm.messaging.facade.ClientFacade;
import com.vmware.vshield.vsm.messaging.ping.PingStatus;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * "/1.0/messaging/clients/{client}/*", "/1.0/messaging/clients/{client}" endpoint.
 */
@Controller
@RequestMapping(value = { "/1.0/messaging/clients/{client}/*",
                          "/1.0/messaging/clients/{client}"})
public class ClientController extends BaseRestController {
	
	// Injected by Spring; every handler below delegates to this one facade.
	@Autowired
	private ClientFacade clientFacade;

	@RequestMapping(value = "/permissions", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @ResponseBody
    public void setPeerPermissions(@PathVariable(value="client") String clientId, 
                                   @RequestBody PermissionsDto permissionsDto) {
        clientFacade.setClientPermissions(clientId, permissionsDto);
    }

    @RequestMapping(value = "/rpctest", method = RequestMethod.GET)
    @ResponseBody
    public String performClientRpcTest(@PathVariable( value = "client" ) String clientId,
    		                           @RequestParam( value = "timeout", required = false ) Long timeout,
    		                           @RequestParam( value = "topic", required = false ) Boolean useTopicRpc ) {
        // The topic query parameter is optional, so useTopicRpc is null when omitted, and checking
        // for null first avoids the NullPointerException that unboxing would throw. For example,
        // ?topic=true takes the topic-based test, while an absent or false value falls through to
        // the plain RPC test.
        if (useTopicRpc != null && useTopicRpc) {
            return clientFacade.performClientRpcByTopicTest(clientId, timeout);
        }
        return clientFacade.performClientRpcTest(clientId, timeout);
    }

    @RequestMapping(value = "/heartbeatstatus", method = RequestMethod.GET)
    @ResponseBody
    public ClientHeartbeatDataDto getClientHeartbeatStatus(@PathVariable( value = "client" ) String clientId) {
        return clientFacade.getClientHeartbeatStatus(clientId);
    }

    @RequestMapping(method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @ResponseBody
    public void removeClient(@PathVariable( value = "client" ) String clientId) {
        // The facade's removal takes a DTO, so one is built that carries only the client id from
        // the path.
        ClientDto clientDto = new ClientDto();
        clientDto.setClientId(clientId);
        clientFacade.removeClient(clientDto);
    }

    @RequestMapping(value = "/ping", method = RequestMethod.GET)
    @ResponseBody
    public PingStatus ping(@PathVariable( value = "client" ) String clientId,
    		               @RequestParam( value = "timeout", required = false ) Long timeout) {
        // timeout is null when the query parameter is absent and is passed on unchanged.
        return clientFacade.ping(clientId, timeout);
    }
}
