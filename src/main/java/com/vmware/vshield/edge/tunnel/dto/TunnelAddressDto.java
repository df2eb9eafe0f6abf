/*
 * Wraps the list of tunnel addresses, in CIDR form, that a tunnel interface uses. Its constraints
 * run when an enclosing object cascades validation into it.
 */
package com.vmware.vshield.edge.tunnel.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import org.hibernate.validator.constraints.NotEmpty;

public class TunnelAddressDto extends IDiffImpl<TunnelAddressDto> implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The list must be non-empty, and each entry must be an IPv4 or IPv6 CIDR. Each entry is
	 * written as a repeated "tunnelAddress" element.
	 */
	@NotEmpty
    @ValidateIPAddress(allowBothIPv4nIPv6 = true, mustBeCidr = true)
	@XStreamImplicit(itemFieldName = "tunnelAddress")
    private List<String> tunnelAddress;
	
	public List<String> getTunnelAddress() {
		return tunnelAddress;
	}
	
	/**
	 * Replaces the list as given.
	 */
	public void setTunnelAddress(List<String> gtepAddress) {
		this.tunnelAddress = gtepAddress;
	}

}
