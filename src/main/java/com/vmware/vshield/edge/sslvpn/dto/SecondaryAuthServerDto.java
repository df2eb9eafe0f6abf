/*
 * Holds at most one secondary authentication server. It keeps the server in a list so that XStream
 * writes it as an implicit child element.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

public class SecondaryAuthServerDto extends IDiffImpl<SecondaryAuthServerDto>
		implements Serializable {

	private static final long serialVersionUID = 1L;

	@XStreamImplicit
	@Size(max = 1, message = "MORE_THAN_ONE_SEC_AUTHSERVER_CANNOT_BE_CONFIGURED")
	private List<BaseAuthServerDto> authServer = null;

	/**
	 * Returns the first entry, or null when the list was never created or is empty.
	 */
	public BaseAuthServerDto getAuthServer() {
		if (authServer == null || authServer.isEmpty()) {
			return null;
		}
		return authServer.get(0);
	}

	public void setAuthServer(BaseAuthServerDto authServerDto) {
		if (this.authServer == null) {
			this.authServer = new ArrayList<BaseAuthServerDto>();
		}
		this.authServer.add(authServerDto);
	}

}
