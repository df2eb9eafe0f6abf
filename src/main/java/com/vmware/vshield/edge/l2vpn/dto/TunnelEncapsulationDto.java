/*
 * Carries the tunnel encapsulation protocol name and an optional GRE encapsulation block of an
 * l2vpn configuration.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * Tunnel encapsulation information in l2vpn configuration
 */
public class TunnelEncapsulationDto implements Serializable  {

    private static final long serialVersionUID = 1L;

    private String protocol;
    
    @Valid
    private GreEncapsulationDto greEncapsulation;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public GreEncapsulationDto getGreEncapsulation() {
        return greEncapsulation;
    }

    public void setGreEncapsulation(GreEncapsulationDto greEncapsulation) {
        this.greEncapsulation = greEncapsulation;
    }

}
