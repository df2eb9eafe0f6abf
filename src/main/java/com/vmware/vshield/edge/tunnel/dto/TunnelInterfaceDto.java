/*
 * Describes a tunnel interface: its MTU and its address list. Both are required. @Valid carries
 * validation into the nested address object, so one validation pass checks the whole structure.
 */
package com.vmware.vshield.edge.tunnel.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public class TunnelInterfaceDto extends IDiffImpl<TunnelInterfaceDto> implements Serializable {
	private static final long serialVersionUID = 1L;

    /**
     * Required and bounded inclusively. For example, 1500 passes, while 91 and 9000 fail.
     */
    @Min(92)
    @Max(8976)
    @NotNull
	private Integer mtu;
	
    @NotNull
    @Valid
	private TunnelAddressDto tunnelAddresses;
	
	public Integer getMtu() {
		return mtu;
	}
	
	public void setMtu(Integer mtu) {
		this.mtu = mtu;
	}
	
	public TunnelAddressDto getTunnelAddresses() {
		return tunnelAddresses;
	}
	
	public void setTunnelAddresses(TunnelAddressDto tunnelAddresses) {
		this.tunnelAddresses = tunnelAddresses;
	}

}
