/*
 * Carries two tunnel options, an exclude-local-subnets flag and a gateway IP string. Neither has
 * validation declared, so both may be null.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

public class TunnelConfigurationDto extends IDiffImpl<TunnelConfigurationDto> implements
		Serializable {

	private static final long serialVersionUID = 1L;
	
	private Boolean excludeLocalSubnets;
	
	/**
	 * Unlike ip in ServerSettingsDto, this address has no IPv4 constraint, so any string is kept.
	 */
	private String gatewayIp;

	public Boolean getExcludeLocalSubnets() {
		return excludeLocalSubnets;
	}

	public void setExcludeLocalSubnets(Boolean excludeLocalSubnets) {
		this.excludeLocalSubnets = excludeLocalSubnets;
	}

	public String getGatewayIp() {
		return gatewayIp;
	}

	public void setGatewayIp(String gatewayIp) {
		this.gatewayIp = gatewayIp;
	}
	

}
