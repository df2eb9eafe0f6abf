/*
 * Holds a relay agent's data with full VnicDto and InterfaceDto objects in place of a numeric vNIC
 * index. It also carries the gateway address and a nested RelayServerUIDto, which is validated in
 * turn.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.edge.dto.VnicDto;
import com.vmware.vshield.edge.dto.trinity.InterfaceDto;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * Unlike RelayAgentDto, this class overrides no equivalence key and declares no XStream alias or
 * namespace.
 */
public class RelayAgentUIDto extends IDiffImpl<RelayAgentUIDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	private VnicDto vnicInfoDto;
	
	private InterfaceDto interfaceDto;

	private @ValidateIPv4Address(acceptNull=true) String giAddress;

	private @Valid RelayServerUIDto relayServer;

	public VnicDto getVnicInfoDto() {
		return vnicInfoDto;
	}

	public void setVnicInfoDto(VnicDto vnicInfoDto) {
		this.vnicInfoDto = vnicInfoDto;
	}

	public String getGiAddress() {
		return giAddress;
	}

	public void setGiAddress(String giAddress) {
		this.giAddress = giAddress;
	}

	public RelayServerUIDto getRelayServer() {
		return relayServer;
	}

	public void setRelayServer(RelayServerUIDto relayServer) {
		this.relayServer = relayServer;
	}

	public InterfaceDto getInterfaceDto() {
		return interfaceDto;
	}

	public void setInterfaceDto(InterfaceDto interfaceDto) {
		this.interfaceDto = interfaceDto;
	}
}
