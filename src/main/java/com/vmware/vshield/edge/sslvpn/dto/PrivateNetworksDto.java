/*
 * Wraps the list of private networks so that XStream writes each entry directly under
 * privateNetworks with no extra list element, and @Valid carries validation into each entry. The
 * list is never created here and stays null until a caller sets it.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("privateNetworks")
public class PrivateNetworksDto extends IDiffImpl<PrivateNetworksDto> implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@XStreamImplicit
	@Valid
	public List<PrivateNetworkDto> privateNetworks;

	public List<PrivateNetworkDto> getPrivateNetworks() {
		return privateNetworks;
	}

	public void setPrivateNetworks(List<PrivateNetworkDto> privateNetworks) {
		this.privateNetworks = privateNetworks;
	}

}
