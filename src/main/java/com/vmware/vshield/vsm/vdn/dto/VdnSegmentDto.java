/*
 * Holds one segment record (id, tenantId, vdnId, multicastAddr, a timestamp and a global flag),
 * serialized by XStream as vdnSegment.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.utils.DateUtil;

import java.io.Serializable;
import java.sql.Timestamp;

@XStreamAlias("vdnSegment")
public class VdnSegmentDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;

	private String tenantId;

	private int vdnId;

	private String multicastAddr;

	private Timestamp ts;

	private boolean global;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public int getVdnId() {
		return vdnId;
	}

	public void setVdnId(int vdnId) {
		this.vdnId = vdnId;
	}

	public String getMulticastAddr() {
		return multicastAddr;
	}

	public void setMulticastAddr(String multicastAddr) {
		this.multicastAddr = multicastAddr;
	}

	/**
	 * Returns a clone, or null when unset, so changes to the returned Timestamp do not reach the
	 * stored one.
	 */
	public Timestamp getTs() {
		return (Timestamp) (ts == null ? ts : ts.clone());
	}

	/**
	 * Stores whatever DateUtil.safeTimestamp returns for the argument, not the argument itself.
	 */
	public void setTs(Timestamp ts) {
		this.ts = DateUtil.safeTimestamp(ts);
	}

	public boolean isGlobal() {
		return global;
	}

	public void setGlobal(boolean global) {
		this.global = global;
	}

}
