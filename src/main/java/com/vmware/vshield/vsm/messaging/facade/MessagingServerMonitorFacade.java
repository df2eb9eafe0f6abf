/*
 * Forwards GET, PUT, DELETE and POST requests for a given URI to messaging server monitoring. GET
 * returns a String, and PUT and POST take a MessagingServerMonitorDto body.
 */
package com.vmware.vshield.vsm.messaging.facade;

import com.vmware.vshield.vsm.messaging.dto.MessagingServerMonitorDto;

public interface MessagingServerMonitorFacade {

    public String handleClientGetRequest(String inputURI);

    public void handleClientPutRequest(String inputURI, MessagingServerMonitorDto genericRequestData);

    public void handleClientDeleteRequest(String inputURI);

    public void handleClientPostRequest(String inputURI, MessagingServerMonitorDto genericRequestData);
}
