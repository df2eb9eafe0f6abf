/*
 * Spring component that adapts ClientFacade calls onto ClientService, HeartbeatService and
 * PingService. Calls that carry DTOs pass through the shared MessagingDtoConverter on the way in,
 * the way out, or both. Calls on plain Strings and Longs go straight to the service. Nulls pass
 * through: the converter maps a null DTO or a null result to null, so no method here checks for
 * them.
 */
package com.vmware.vshield.vsm.messaging.facade.impl;

import com.vmware.vshield.vsm.messaging.dto.ClientDto;
import com.vmware.vshield.vsm.messaging.dto.ClientHeartbeatDataDto;
import com.vmware.vshield.vsm.messaging.dto.ClientRegistrationResultDto;
import com.vmware.vshield.vsm.messaging.dto.ClientsDto;
import com.vmware.vshield.vsm.messaging.dto.PermissionsDto;
import com.vmware.vshield.vsm.messaging.facade.ClientFacade;
import com.vmware.vshield.vsm.messaging.ping.PingStatus;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.service.HeartbeatService;
import com.vmware.vshield.vsm.messaging.service.PingService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ClientFacadeImpl implements ClientFacade {

    @Autowired
    private ClientService clientService;
    @Autowired
    private HeartbeatService heartbeatService;
    /**
     * The converter is stateless and is also injected into MessageBrokerFacadeImpl.
     */
    @Autowired
    private MessagingDtoConverter messagingDtoConverter;
    @Autowired
    private PingService pingService;


    @Override
    public void setClientPermissions(String cientId, PermissionsDto permissionsDto) {
        // A null permissions DTO becomes null Permissions, and the service decides what that
        // means.
        clientService.setClientPermissions(cientId, messagingDtoConverter.toPermissions(permissionsDto));
    }

    @Override
    public ClientRegistrationResultDto registerClient(ClientDto clientDto) {
        // Runs in three steps: toClient builds the model, defaulting a null heartbeat flag to true
        // and always attaching an account; the service registers it; the result is converted back.
        // A null service result gives a null DTO.
        return messagingDtoConverter.toClientRegistrationResultDto(
                this.clientService.registerClient(messagingDtoConverter.toClient(clientDto)));
    }

    @Override
    public void removeClient(ClientDto clientDto) {
        // Goes through the same toClient conversion as registration, so the removed Client also
        // carries a built account and a defaulted heartbeat flag.
        clientService.removeClient(messagingDtoConverter.toClient(clientDto));
    }

    @Override
    public ClientsDto getClients() {
        // A null list from the service gives a null ClientsDto rather than an empty one.
        return messagingDtoConverter.toClientsDto(clientService.getClients());
    }

    @Override
    public String performClientRpcTest(String peerName, Long timeout){
        // Passes peerName and timeout through unchanged; a null timeout reaches the service as
        // null.
        return clientService.performClientRpcTest(peerName, timeout);
    }

    @Override
    public String performClientRpcByTopicTest(String peerName, Long timeout){
        return clientService.performClientRpcByTopicTest(peerName, timeout);
    }

    @Override
    public ClientHeartbeatDataDto getClientHeartbeatStatus(String peerName) {
        // A null status from the heartbeat service, for example for an unknown peer, is returned
        // as null.
        return messagingDtoConverter.toClientHeartbeatDataDto(
                    heartbeatService.getClientHeartbeatStatus(peerName));
    }

    @Override
    public PingStatus ping(String peerName, Long timeout) {
        // Returns the service's PingStatus as is, with no conversion.
        return pingService.ping(peerName, timeout);
    }
}
