package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * Dto for Trinity Rest/UI combination
 */

public class DhcpRelayUIDto extends IDiffImpl<DhcpRelayUIDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the UI variants of the relay server and agents. There is no XStream alias here, unlike
     * DhcpRelayDto, and a null part skips validation.
     */
    @Valid
    private RelayServerUIDto relayServer;

    @Valid
    private RelayAgentsUIDto relayAgents;

    /**
     * @return the relayServer
     */
    public RelayServerUIDto getRelayServer() {
        return relayServer;
    }

    /**
     * @param relayServer
     *            the relayServer to set
     */
    public void setRelayServer(RelayServerUIDto relayServer) {
        this.relayServer = relayServer;
    }

    /**
     * @return the relayAgents
     */
    public RelayAgentsUIDto getRelayAgents() {
        return relayAgents;
    }

    /**
     * @param relayAgents
     *            the relayAgents to set
     */
    public void setRelayAgents(RelayAgentsUIDto relayAgents) {
        this.relayAgents = relayAgents;
    }
}
