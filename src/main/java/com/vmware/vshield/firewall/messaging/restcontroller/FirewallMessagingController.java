/*
 * Serves read-only internal HTTP GET endpoints for firewall messaging data: the list of protected
 * hosts, and for one host its filters and its filter configuration. Each handler logs the request,
 * passes its argument to the injected facade and returns the facade's result unchanged, so all
 * lookup and formatting work happens in the facade.
 */
package com.vmware.vshield.firewall.messaging.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.install.dto.HostInformationDto;
import com.vmware.vshield.firewall.messaging.facade.FirewallMessagingFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("FirewallMessagingController")
@RequestMapping(value = { "/4.0/internal/firewall/messaging/*" })
public class FirewallMessagingController extends BaseRestController {
    @Autowired
    FirewallMessagingFacade facade;

    private static final Logger log = Logger.getLogger();

    // The resource query parameter is optional. When it is absent, Spring binds null and that null
    // goes straight to the facade, which decides how to scope the host list. Because of
    // @ResponseBody, the returned list is written out by Spring's message converters.
    @RequestMapping(value = "/client", method = RequestMethod.GET)
    @ResponseBody
    public List<HostInformationDto> getClients(
            @RequestParam(value = "resource", required = false) String resource) {

        log.info("Recieved GET protected request for {}", resource);

        List<HostInformationDto> hosts = facade.getProtectedHosts(resource);
        return hosts;
    }

    @RequestMapping(value = "/{hostId}/filter", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<String> getFilters(
            @PathVariable("hostId") String hostId) {
        log.info("Recieved GET filter request for host: {}", hostId);

        // The facade already returns the body as a string, so it is wrapped as-is with an empty
        // header set and status 200. No Content-Type or other header is added here.
        final String responseString = facade.getAllFilters(hostId);
        final HttpHeaders responseHeaders = new HttpHeaders();

        final ResponseEntity<String> response = new ResponseEntity<String>(
                responseString, responseHeaders, HttpStatus.OK);

        return response;

    }

    @RequestMapping(value = "/{hostId}/filterconfig", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<String> getFilterConfiguration(
            @PathVariable("hostId") String hostId) {
        log.info("Recieved GET filter configuration request for host: {}",
                hostId);

        // This follows the same pattern as getFilters, but the body is the host's filter
        // configuration. The hostId is taken verbatim from the path segment and is not checked
        // here before it reaches the facade.
        final String responseString = facade.getFilterConfiguration(hostId);
        final HttpHeaders responseHeaders = new HttpHeaders();

        final ResponseEntity<String> response = new ResponseEntity<String>(
                responseString, responseHeaders, HttpStatus.OK);

        return response;

    }
}
