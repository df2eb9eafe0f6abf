package com.vmware.vshield.firewall.model;

/**
 * Rule Type enum definition
 */
public enum RuleType {

    /**
     * Rule of type "Application Level Rule"
     */
	APPLICATION("application"),
    /**
     * Rule of type "Layer 3 Rule"
     */
	LAYER3("layer3"),
    /**
     * Rule of type "Layer 2 Rule"
     */    
	LAYER2("layer2");

	/**
	 * toString gives this lowercase value, so RuleType.valueOf of that text throws. Parse by the
	 * constant name instead.
	 */
	String value;
	
	RuleType(String value) {
		this.value = value;
	}
	
    @Override
	public String toString() {
		return this.value;
	}
	
}
