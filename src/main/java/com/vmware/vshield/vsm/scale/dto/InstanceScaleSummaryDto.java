/*
 * Holds three counts that split instances into those below a threshold, those above it, and those
 * above the supported value. It is a plain serializable holder that you fill through the
 * constructor or the setters.
 */
package com.vmware.vshield.vsm.scale.dto;

import java.io.Serializable;

public class InstanceScaleSummaryDto implements Serializable{


	private static final long serialVersionUID = 1L;
	private Long belowThreshold;
	private Long aboveThreshold;
	private Long aboveSupported;

	public InstanceScaleSummaryDto() {
		//CHECKSTYLE:OFF
	}

	/**
	 * The arguments run below threshold, above threshold, above supported. That is the reverse of
	 * ScaleSummaryDto's constructor, and the Long types will not catch a swap. The no-arg
	 * constructor leaves all three null.
	 */
	public InstanceScaleSummaryDto(Long belowThreshold, Long aboveThreshold, Long aboveSupported) {
		//CHECKSTYLE:ON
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
