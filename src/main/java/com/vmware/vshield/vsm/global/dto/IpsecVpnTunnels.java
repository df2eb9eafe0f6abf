/*
 * Groups tunnel status entries with the id of the last event; the status list is created on first
 * access and filled through the returned live list.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlSchemaType;

@XStreamAlias("IpsecVpnTunnels")
public class IpsecVpnTunnels implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * A primitive long, so it starts at 0 and never holds null; it covers the whole unsignedInt
	 * range.
	 */
	@XmlSchemaType(name = "unsignedInt")
    protected long lastEventId;
	
	protected List<IpsecVpnTunnelStatus> ipsecVpnTunnelStatusList;

	public long getLastEventId() {
		return lastEventId;
	}

	public void setLastEventId(long value) {
		this.lastEventId = value;
	}
	
	public List<IpsecVpnTunnelStatus> getIpsecVpnTunnelStatusList() {
        if (ipsecVpnTunnelStatusList == null) {
        	ipsecVpnTunnelStatusList = new ArrayList<IpsecVpnTunnelStatus>();
        }
        return this.ipsecVpnTunnelStatusList;
    }
}
