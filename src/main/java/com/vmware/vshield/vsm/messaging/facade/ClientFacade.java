/*
 * Entry points for managing messaging clients: registration, removal, listing, permissions, RPC
 * self-tests, heartbeat status and ping. ClientFacadeImpl converts DTOs to models before each call
 * reaches the services.
 */
package com.vmware.vshield.vsm.messaging.facade;

import com.vmware.vshield.vsm.messaging.dto.ClientDto;
import com.vmware.vshield.vsm.messaging.dto.ClientHeartbeatDataDto;
import com.vmware.vshield.vsm.messaging.dto.ClientRegistrationResultDto;
import com.vmware.vshield.vsm.messaging.dto.ClientsDto;
import com.vmware.vshield.vsm.messaging.dto.PermissionsDto;
import com.vmware.vshield.vsm.messaging.ping.PingStatus;

public interface ClientFacade {
    /**
     * The implementation converts the permissions DTO before passing it on, and a null DTO reaches
     * the service as null.
     */
    public void setClientPermissions(String cientId, PermissionsDto permissionsDto);

    public ClientRegistrationResultDto registerClient(ClientDto clientDto);

    public void removeClient(ClientDto clientDto);

    public ClientsDto getClients();

    /**
     * The implementation returns the service's String unchanged, with no DTO conversion.
     */
    public String performClientRpcTest(String peerName, Long timeout);

    public String performClientRpcByTopicTest(String peerName, Long timeout);

    public ClientHeartbeatDataDto getClientHeartbeatStatus(String peerName);

    public PingStatus ping(String peerName, Long timeout);
}
