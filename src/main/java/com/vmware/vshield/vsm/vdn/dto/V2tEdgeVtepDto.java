/*
 * Pairs a vni string with a set of VtepEntryDto entries, serialized by XStream as v2tEdgeVtepDto.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

@XStreamAlias("v2tEdgeVtepDto")
public class V2tEdgeVtepDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String vni;

	/**
	 * A HashSet, so duplicates are dropped according to VtepEntryDto's equals and hashCode, and
	 * iteration order is not fixed; addVteps adds one entry per call.
	 */
	private Set<VtepEntryDto> vteps = new HashSet<VtepEntryDto>();

	public String getVni() {
		return vni;
	}

	public void setVni(String vni) {
		this.vni = vni;
	}

	public Set<VtepEntryDto> getVteps() {
		return vteps;
	}

	public void setVteps(Set<VtepEntryDto> vteps) {
		this.vteps = vteps;
	}

	public void addVteps(VtepEntryDto vtepEntryDto) {
		vteps.add(vtepEntryDto);
	}

}
