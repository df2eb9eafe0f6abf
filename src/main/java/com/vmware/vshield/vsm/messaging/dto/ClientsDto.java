/*
 * Serializable XStream bean wrapping a list of clients under element messagingClients.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.io.Serializable;
import java.util.List;

/**
 * The messaging clients of the manager.
 */
@XStreamAlias("messagingClients")
public class ClientsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Implicit, so each client element sits directly inside messagingClients with no list wrapper.
     */
    @XStreamImplicit
    private List<ClientDto> clients;

    public ClientsDto() {
    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    public ClientsDto(List<ClientDto> clients) {
        this.clients = clients;
    }

    public List<ClientDto> getClients() {
        return clients;
    }

    public void setClients(List<ClientDto> clients) {
        this.clients = clients;
    }
}
