/*
 * Holds the ordered list of primary authentication servers, which XStream writes as repeated
 * children of primaryAuthServers with no list wrapper. The list starts null and is created on the
 * first add, and @Valid applies each server's own rules.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("primaryAuthServers")
public class PrimaryAuthServersDto extends IDiffImpl<PrimaryAuthServersDto>
		implements Serializable {

	private static final long serialVersionUID = 1L;

	@XStreamImplicit
	@Valid
	private List<BaseAuthServerDto> authServers;

	public List<BaseAuthServerDto> getAuthServers() {
		return authServers;
	}

	public void setAuthServers(List<BaseAuthServerDto> authServers) {
		this.authServers = authServers;
	}

	public void addAuthServer(BaseAuthServerDto authServer) {
		if (authServers == null) {
			authServers = new ArrayList<BaseAuthServerDto>();
		}
		authServers.add(authServer);
	}
	
	/**
	 * Inserts at the given position and shifts later entries. The index must lie between 0 and the
	 * current size, so on a fresh object only 0 works and any other value throws
	 * IndexOutOfBoundsException.
	 */
	public void addAuthServer(int index,BaseAuthServerDto authServer) {
		if (authServers == null) {
			authServers = new ArrayList<BaseAuthServerDto>();
		}
		authServers.add(index,authServer);
	}
}
