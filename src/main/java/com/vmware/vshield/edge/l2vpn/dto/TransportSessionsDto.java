/*
 * Wraps the list of transport sessions of an l2vpn client configuration under a transportSessions
 * element, and validates both the list and each session in it.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * Transport session list in l2vpn client configuration
 */
@XStreamAlias(value = "transportSessions")
public class TransportSessionsDto implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @Valid
    @XStreamImplicit
    @NotEmpty(message = "L2_TUNNEL_EMPTY_TRANSPORT_SESSION")
    private List<TransportSessionDto> transportSessions;

    public List<TransportSessionDto> getTransportSessions() {
        return transportSessions;
    }

    public void setTransportSessions(List<TransportSessionDto> transportSessions) {
        this.transportSessions = transportSessions;
    }

}
