package com.vmware.vshield.vsm.modelsupport;

/**
 * Class to hold policyId and corresponding directActionId
 */
public class PolicyIdDirectActionIdPair {
	
	/**
	 * Action ID of the direct action
	 */
	private String actionId;
	
	/**
	 * ID of the policy with direct action pointed to actionId 
	 */
	private String policyId;
	
	public PolicyIdDirectActionIdPair() {
	}
	
	/**
	 * Takes policyId first, then actionId. Both are Strings, so swapped arguments still compile.
	 */
	public PolicyIdDirectActionIdPair(String policyId, String actionId) {
		this.actionId = actionId;
		this.policyId = policyId;
	}
	
	public String getActionId() {
		return actionId;
	}

	public String getPolicyId() {
		return policyId;
	}


}
