/*
 * Counts instances in three bands for one scale parameter: those below the threshold, those above
 * it, and those above the supported value.
 */
package com.vmware.vshield.vsm.scale;

public class InstanceScaleSummary {

	private Long belowThreshold;
	private Long aboveThreshold;
	private Long aboveSupported;
	
	/**
	 * Leaves all three counts null rather than zero, so a reader must treat null as "not filled
	 * in".
	 */
	public InstanceScaleSummary() { }

	public InstanceScaleSummary(Long belowThreshold, Long aboveThreshold, Long aboveSupported) {
		super();
		this.belowThreshold = belowThreshold;
		this.aboveThreshold = aboveThreshold;
		this.aboveSupported = aboveSupported;
	}

	public Long getBelowThreshold() {
		return belowThreshold;
	}

	public void setBelowThreshold(Long belowThreshold) {
		this.belowThreshold = belowThreshold;
	}

	public Long getAboveThreshold() {
		return aboveThreshold;
	}

	public void setAboveThreshold(Long aboveThreshold) {
		this.aboveThreshold = aboveThreshold;
	}

	public Long getAboveSupported() {
		return aboveSupported;
	}

	public void setAboveSupported(Long aboveSupported) {
		this.aboveSupported = aboveSupported;
	}
	
}
