/*
 * Holds a list of proxy settings that XStream reads and writes as a proxySettings element, and
 * bean validation on this object also checks each listed entry.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("proxySettings")
public class L2VpnProxySettingsDto implements Serializable{

	/**
	 * The version id for serialization.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * With implicit mapping, each entry sits directly under proxySettings, with no element
	 * wrapping the list.
	 */
	@Valid
	@XStreamImplicit
    private List<L2VpnProxySettingDto> proxySettings;

	public List<L2VpnProxySettingDto> getProxySettings() {
		return proxySettings;
	}

	public void setProxySettings(List<L2VpnProxySettingDto> proxySettings) {
		this.proxySettings = proxySettings;
	}
}
