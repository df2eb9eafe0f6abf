/*
 * Holds supported limits that can differ by config type, keyed by config type name, plus a flag
 * telling whether the instances use varied configs.
 */
package com.vmware.vshield.vsm.scale;

import java.util.Map;

public class InstanceSpecificSupportedValues {

	/**
	 * Starts false, so the no-argument constructor gives a false flag and a null map.
	 */
	private boolean hasVariedConfig = false;
	// this map has values stored as 
	// conftype:value pair
	private Map<String, Long> supportedValues;
	
	public InstanceSpecificSupportedValues() { }

	public InstanceSpecificSupportedValues(boolean hasVariedConfig, Map<String, Long> supportedValues) {
		super();
		this.hasVariedConfig = hasVariedConfig;
		// The caller's map is stored as given, so later changes to it show through this object.
		this.supportedValues = supportedValues;
	}

	public boolean getHasVariedConfig() {
		return hasVariedConfig;
	}

	public void setHasVariedConfig(boolean hasVariedConfig) {
		this.hasVariedConfig = hasVariedConfig;
	}

	public Map<String, Long> getSupportedValues() {
		return supportedValues;
	}

	public void setSupportedValues(Map<String, Long> supportedValues) {
		this.supportedValues = supportedValues;
	}
		
}
