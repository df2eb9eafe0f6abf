package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.policy.model.PolicyAction;

/**
 * Class used for captilizing the relation of policyId and corresponding action
 * object.
 */
public class PolicyIdAndActionObjectInfo {
	private PolicyAction action;
	private String policyId;
	
	/**
	 * Leaves action and policyId null. With no setters, only the two-argument constructor fills
	 * them.
	 */
	public PolicyIdAndActionObjectInfo(){
		
	}
	
	public PolicyIdAndActionObjectInfo(PolicyAction action, String policyId){
		this.action = action;
		this.policyId = policyId;
	}

	public PolicyAction getAction() {
		return action;
	}

	public String getPolicyId() {
		return policyId;
	}
}
