/*
 * Describes a scope on top of BasicDomainObjectInfo, with its clusters, a virtual wire count, a
 * control plane mode, a cdoModeEnabled flag and a cdoModeState, mapped by XStream to vdnScope.
 * Bean Validation constraints require clusters and limit controlPlaneMode to three values. The
 * setters do not enforce these constraints, so they apply only when a validator runs.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

@XStreamAlias("vdnScope")
public class VdnScopeDto extends BasicDomainObjectInfo {

	private static final long serialVersionUID = 1L;

	private String id;

	@NotNull
	private VdnClusterListDto clusters;

	private int virtualWireCount;

	@Pattern(regexp = "MULTICAST_MODE|HYBRID_MODE|UNICAST_MODE")
	@XStreamAlias("controlPlaneMode")
	private String controlPlaneMode;

	/**
	 * Primitive, so it is false until set, while cdoModeState stays null until set.
	 */
	private boolean cdoModeEnabled;

	@XStreamAlias("cdoModeState")
	private CdoModeStateDto cdoModeState;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public VdnClusterListDto getClusters() {
		return clusters;
	}

	public void setClusters(VdnClusterListDto clusters) {
		this.clusters = clusters;
	}

	public int getVirtualWireCount() {
		return virtualWireCount;
	}

	public void setVirtualWireCount(int virtualWireCount) {
		this.virtualWireCount = virtualWireCount;
	}

	public String getControlPlaneMode() {
		return controlPlaneMode;
	}

	public void setControlPlaneMode(String controlPlaneMode) {
		this.controlPlaneMode = controlPlaneMode;
	}

	public boolean getCdoModeEnabled() {
		return cdoModeEnabled;
	}

	public void setCdoModeEnabled(boolean cdoModeEnabled) {
		this.cdoModeEnabled = cdoModeEnabled;
	}

	public CdoModeStateDto getCdoModeState() {
		return cdoModeState;
	}

	public void setCdoModeState(CdoModeStateDto cdoModeState) {
		this.cdoModeState = cdoModeState;
	}
}
