/*
 * Pairs a network id with one tunnel configuration. Both are marked required for XML binding, and
 * each is a plain field that stays null until its setter is called.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("IpsecVpnTunnelStatus")
public class IpsecVpnTunnelStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected String networkId;
    
    @XmlElement(required = true)
    protected IpsecVpnTunnelConfigType ipsecVpnTunnelConfig;
    

	public String getNetworkId() {
		return networkId;
	}

	public void setNetworkId(String value) {
		this.networkId = value;
	}

	/**
	 * Returns the held object itself, so changes made to it also show in this status.
	 */
	public IpsecVpnTunnelConfigType getIpsecVpnTunnelConfig() {
		return ipsecVpnTunnelConfig;
	}
	
	public void setIpsecVpnTunnelConfig(IpsecVpnTunnelConfigType value) {
		this.ipsecVpnTunnelConfig = value;
	}
	
}
