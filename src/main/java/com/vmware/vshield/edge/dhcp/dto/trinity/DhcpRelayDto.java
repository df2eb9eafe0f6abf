/*
 * Combines a relay server and its relay agents under the relay element. Unlike its sibling DTOs,
 * it declares no XStreamAliasNamespace.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias(value = "relay")
public class DhcpRelayDto extends IDiffImpl<DhcpRelayDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    private RelayServerDto relayServer;

    @Valid
    private RelayAgentsDto relayAgents;

    /**
     * @return the relayServer
     */
    public RelayServerDto getRelayServer() {
        return relayServer;
    }

    /**
     * @param relayServer
     *            the relayServer to set
     */
    public void setRelayServer(RelayServerDto relayServer) {
        this.relayServer = relayServer;
    }

    /**
     * @return the relayAgents
     */
    public RelayAgentsDto getRelayAgents() {
        return relayAgents;
    }

    /**
     * @param relayAgents
     *            the relayAgents to set
     */
    public void setRelayAgents(RelayAgentsDto relayAgents) {
        this.relayAgents = relayAgents;
    }

}
