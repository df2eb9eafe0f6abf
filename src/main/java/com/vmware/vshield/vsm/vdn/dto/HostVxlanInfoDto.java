/*
 * Carries per-host data (hostId, pnicIP, a global VNI flag, a VdnHostStatusDto and a list of
 * VdnVmknicMacDto entries) as a serializable bean that XStream writes under hostVxlanInfo; callers
 * fill it through setters, and addVmknic appends to the list.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("hostVxlanInfo")
public class HostVxlanInfoDto implements Serializable {

	private static final long  serialVersionUID  = 1L;

	private String hostId;

	private String pnicIP;
	
	/**
	 * Boxed Boolean, so it stays null when never set instead of defaulting to false as a primitive
	 * would.
	 */
	private Boolean globalVniEnabled;
	
	private VdnHostStatusDto status;

	/**
	 * Starts as an empty ArrayList so addVmknic works on a fresh object; after setVmknics(null),
	 * addVmknic throws NullPointerException.
	 */
	private List<VdnVmknicMacDto> vmknics = new ArrayList<VdnVmknicMacDto>();

	public String getHostId() {
		return hostId;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	public String getPnicIP() {
		return pnicIP;
	}

	public void setPnicIP(String pnicIP) {
		this.pnicIP = pnicIP;
	}

	public Boolean getGlobalVniEnabled() {
		return globalVniEnabled;
	}

	public void setGlobalVniEnabled(Boolean globalVniEnabled) {
		this.globalVniEnabled = globalVniEnabled;
	}

	public VdnHostStatusDto getStatus() {
		return status;
	}

	public void setStatus(VdnHostStatusDto status) {
		this.status = status;
	}

	/**
	 * Returns the list itself, not a copy, so changes the caller makes show up in this object.
	 */
	public List<VdnVmknicMacDto> getVmknics() {
		return vmknics;
	}

	public void setVmknics(List<VdnVmknicMacDto> vmknics) {
		this.vmknics = vmknics;
	}
	
	
	

	public void addVmknic(VdnVmknicMacDto vmknic) {

		vmknics.add(vmknic);

	}

}
