/*
 * Mutable request holder naming one feature, its version and the per-resource configurations to
 * apply; nothing validates it, so any field may be null.
 */
package com.vmware.vshield.vsm.nwfabric.model;

import java.util.List;

/**
 * Feature data for which configuration to be done,
 */
public class FeatureConfig {

	private String featureId;
	private String featureVersion;
	/**
	 * This field has package access, unlike the others, so classes in this package can read or
	 * replace the list without the setter.
	 */
	List<ResourceConfig> resourceConfigs;

	public String getFeatureId() {
		return featureId;
	}

	public void setFeatureId(String featureId) {
		this.featureId = featureId;
	}

	public String getFeatureVersion() {
		return featureVersion;
	}

	public void setFeatureVersion(String featureVersion) {
		this.featureVersion = featureVersion;
	}

	public List<ResourceConfig> getResourceConfigs() {
		return resourceConfigs;
	}

	public void setResourceConfigs(List<ResourceConfig> resourceConfigs) {
		this.resourceConfigs = resourceConfigs;
	}

}
