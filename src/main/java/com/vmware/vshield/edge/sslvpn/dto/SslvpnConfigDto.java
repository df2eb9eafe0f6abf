/*
 * The concrete SSL VPN configuration root, mapped by XStream to sslvpnConfig in the EdgeSpock
 * alias namespace. It adds server settings to the inherited sections.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import javax.validation.Valid;

@XStreamAlias("sslvpnConfig")
@XStreamAliasNamespace("EdgeSpock")
public class SslvpnConfigDto extends
		SslvpnConfigBaseDto<SslvpnConfigDto> {

	private static final long serialVersionUID = 1L;
	@Valid
	private ServerSettingsDto serverSettings = null;

	/**
	 * @return the serverSettings
	 */
	public ServerSettingsDto getServerSettings() {
		return serverSettings;
	}

	/**
	 * @param serverSettings
	 *            the serverSettings to set
	 */
	public void setServerSettings(ServerSettingsDto serverSettings) {
		this.serverSettings = serverSettings;
	}

}
