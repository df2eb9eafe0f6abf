/*
 * A packet capture request that adds a filter name and a stage to the fields kept by
 * PktCapRequest.
 */
package com.vmware.vshield.firewall.model;

public class PktCapDVFilterRequest extends PktCapRequest {

	/* Packet Capture Request Filter Specific proprties */
	private String filterName;
	private Stage stage;

	public String getFilterName() {
		return filterName;
	}
	public void setFilterName(String filtername) {
		this.filterName = filtername;
	}
	public Stage getStage() {
		return stage;
	}
	public void setStage(Stage stage) {
		this.stage = stage;
	}

	/**
	 * Passes the shared capture fields to the PktCapRequest constructor before setting its own
	 * two.
	 */
	public PktCapDVFilterRequest(String targetId, CapPoint capPoint,CapDir capDir,
			String options, String filtername, Stage stage, Source source) {
		super(targetId, capPoint,capDir,options,source);
		this.filterName = filtername;
		this.stage = stage;
	}

	/**
	 * Prints a null filterName or stage as empty text, then appends the parent's own description.
	 */
	public String toString() {
		return "PktCapDVFilterRequest [" + "filtername=" + (filterName != null?filterName:"") +
				", stage=" + (stage != null ? stage: "") + "], " +
				super.toString();
	}
}
