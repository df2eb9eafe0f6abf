/*
 * Records one runtime VLAN mapping as a plain bean that XStream serializes as runtimeVlanMapping.
 * Its getters return exactly what the setters stored.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("runtimeVlanMapping")
public class ServiceInstanceRuntimeVlanMappingDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private long id;
	private long revision;
	private String instanceId;
	/**
	 * Unlike instanceId, which is a String, this identifier is a primitive long, so it reads 0
	 * until set rather than null.
	 */
	private long runtimeId;
	/**
	 * These four String identifiers default to null and nothing in this class checks them, so any
	 * of them may be absent from a serialized mapping.
	 */
	private String edgeId;
	private String dvsId;
	private String dvpgId;
	private String vwId;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getRevision() {
		return revision;
	}
	public void setRevision(long revision) {
		this.revision = revision;
	}
	public String getInstanceId() {
		return instanceId;
	}
	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}
	public long getRuntimeId() {
		return runtimeId;
	}
	public void setRuntimeId(long runtimeId) {
		this.runtimeId = runtimeId;
	}
	public String getEdgeId() {
		return edgeId;
	}
	public void setEdgeId(String edgeId) {
		this.edgeId = edgeId;
	}
	public String getDvsId() {
		return dvsId;
	}
	public void setDvsId(String dvsId) {
		this.dvsId = dvsId;
	}
	public String getDvpgId() {
		return dvpgId;
	}
	public void setDvpgId(String dvpgId) {
		this.dvpgId = dvpgId;
	}
	public String getVwId() {
		return vwId;
	}
	public void setVwId(String vwId) {
		this.vwId = vwId;
	}
}
