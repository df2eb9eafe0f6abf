/*
 * Carries syslog settings, the transport protocol and the server addresses, serialized as a
 * "syslog" element. It extends FeatureConfigDto typed on itself.
 */
package com.vmware.vshield.edge.syslog.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.IpAddressesDto;

import java.io.Serializable;

@XStreamAlias(value = "syslog")
public class SyslogConfigDto  extends FeatureConfigDto<SyslogConfigDto> implements Serializable {
	private static final long serialVersionUID = 1L;
	
    /**
     * The ValidateString constraint limits this to "tcp" or "udp". Any other value fails
     * validation.
     */
    @ValidateString(acceptedValues = { "tcp", "udp" })
	private String protocol;
    
    private IpAddressesDto serverAddresses;
    
	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public IpAddressesDto getServerAddresses() {
		return serverAddresses;
	}

	public void setServerAddresses(IpAddressesDto serverAddresses) {
		this.serverAddresses = serverAddresses;
	}

}
