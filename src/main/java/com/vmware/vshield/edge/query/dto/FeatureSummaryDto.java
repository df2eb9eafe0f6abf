/*
 * Pairs a feature name with its version number, as one entry in EdgeHealthSummaryDto's
 * enabledFeatures list, mapped by XStream to the element "featureSummary".
 */
package com.vmware.vshield.edge.query.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("featureSummary")
public class FeatureSummaryDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String featureName;
	
	/**
	 * A wrapper, so null means no version was recorded.
	 */
	private Long featureVersion;
	
	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public Long getFeatureVersion() {
		return featureVersion;
	}

	public void setFeatureVersion(Long featureVersion) {
		this.featureVersion = featureVersion;
	}
}
