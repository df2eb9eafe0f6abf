/*
 * Groups a host reference, its VdnHostStatusDto and a list of VdnVmknicDto entries, serialized by
 * XStream as vdnHost. The list starts empty so addVmknic can append at once; setVmknics swaps in
 * another list, and later appends go to that list.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("vdnHost")
public class VdnHostDto implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private BasicDomainObjectInfo host;

	private VdnHostStatusDto status;

	private List<VdnVmknicDto> vmknics = new ArrayList<VdnVmknicDto>();

	public BasicDomainObjectInfo getHost() {
		return host;
	}

	public void setHost(BasicDomainObjectInfo host) {
		this.host = host;
	}

	public VdnHostStatusDto getStatus() {
		return status;
	}

	public void setStatus(VdnHostStatusDto status) {
		this.status = status;
	}

	/**
	 * Returns the list itself, so edits by the caller change this object.
	 */
	public List<VdnVmknicDto> getVmknics() {
		return vmknics;
	}

	public void setVmknics(List<VdnVmknicDto> vmknics) {
		this.vmknics = vmknics;
	}

	public void addVmknic(VdnVmknicDto vmknic) {

		vmknics.add(vmknic);

	}

}
