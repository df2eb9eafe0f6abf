/*
 * Reports whether the connection is up and, when known, the last inventory sync time; XStream
 * writes it as vcConfigStatus.
 */
package com.vmware.vshield.vsm.vcconfig.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Class to capture current vc status, whether we are connected etc.
 *  
 */
@XStreamAlias("vcConfigStatus")
public class VcConfigStatusDto implements Serializable{

	private static final long serialVersionUID = 1L;

	private boolean connected;

	/**
	 * Null means no sync time is recorded; XStream uses this field name, not the accessor name, in
	 * its output.
	 */
	private Long    lastInventorySyncTime;

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public Long getInventoryLastSyncTime() {
		return lastInventorySyncTime;
	}

	public void setInventoryLastSyncTime(Long lastSyncTime) {
		this.lastInventorySyncTime = lastSyncTime;
	}

}
