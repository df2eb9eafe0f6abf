package com.vmware.vshield.vsm.nwfabric.model;

/**
 * {@link ResourceConfig} configuration data structure for a particular resource.
 * <p>
 * {@link ResourceConfig} is per resourceId and across all features.
 *
 */
public class ResourceConfig {

	private String resourceId;

	/**
	 * Untyped, so each reader must cast to the spec type it expects.
	 */
	private Object configSpec;

	/**
	 * Defaults to false. setTypeCluster can only set it to true, and nothing clears it.
	 */
	private boolean isCluster;

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public Object getConfigSpec() {
		return configSpec;
	}

	public void setConfigSpec(Object configSpecs) {
		this.configSpec = configSpecs;
	}

	public boolean isCluster() {
		return isCluster;
	}

	public void setTypeCluster() {
		isCluster = true;
	}

}
