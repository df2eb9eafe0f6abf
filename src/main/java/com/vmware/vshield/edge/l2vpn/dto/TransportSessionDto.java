/*
 * Holds one transport session of an l2vpn client configuration as a protocol string plus an IPsec
 * session, which XStream maps to a transportSession XML element.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Transport session information in l2vpn client configuration
 */
@XStreamAlias(value = "transportSession")
public class TransportSessionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String protocol;
    
    @Valid
    @NotNull(message = "L2_TUNNEL_EMPTY_IPSEC_SESSION")
    private IpsecSessionDto ipsecSession;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public IpsecSessionDto getIpsecSession() {
        return ipsecSession;
    }

    public void setIpsecSession(IpsecSessionDto ipsecSession) {
        this.ipsecSession = ipsecSession;
    }    
}
