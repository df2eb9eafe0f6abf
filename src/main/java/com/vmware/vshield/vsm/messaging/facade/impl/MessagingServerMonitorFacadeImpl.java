/*
 * Spring component that forwards each monitoring request straight to
 * MessagingServerMonitorService. Unlike the other facades, it passes the URI and the
 * MessagingServerMonitorDto through without any conversion.
 */
package com.vmware.vshield.vsm.messaging.facade.impl;

import com.vmware.vshield.vsm.messaging.dto.MessagingServerMonitorDto;
import com.vmware.vshield.vsm.messaging.facade.MessagingServerMonitorFacade;
import com.vmware.vshield.vsm.messaging.service.MessagingServerMonitorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MessagingServerMonitorFacadeImpl implements MessagingServerMonitorFacade {

    /**
     * This is the only collaborator, so every method here is a single delegation.
     */
    @Autowired
    private MessagingServerMonitorService msService;

    @Override
    public String handleClientGetRequest(String inputURI) {
        // Returns the service's String unchanged, including null.
        return msService.handleClientGetRequest(inputURI);
    }

    @Override
    public void handleClientPutRequest(String inputURI, MessagingServerMonitorDto genericRequestData) {
        // The request DTO is handed over as is, since this facade has no converter step.
        this.msService.handleClientPutRequest(inputURI, genericRequestData);
    }

    @Override
    public void handleClientDeleteRequest(String inputURI) {
        this.msService.handleClientDeleteRequest(inputURI);
    }

    @Override
    public void handleClientPostRequest(String inputURI, MessagingServerMonitorDto genericRequestData) {
        this.msService.handleClientPostRequest(inputURI, genericRequestData);
    }

}
