/*
 * Holds a Policy together with a policy id and an action id. All three are set only by the
 * three-argument constructor, which takes policyId before actionId, and the no-argument
 * constructor leaves them null.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.policy.model.Policy;

/**
 * Incapsulates policy with direct action 
 */
public class PolicyWithDirectActionInfo {
	
	
	private Policy policy;

	private String policyId;
	
	private String actionId;
	
	public PolicyWithDirectActionInfo(){
		
	}
	
	public PolicyWithDirectActionInfo(Policy policy, String policyId, String actionId){
		this.policy = policy;
		this.actionId = actionId;
		this.policyId = policyId;
	}
	
	public Policy getPolicy() {
		return policy;
	}


	public String getActionId() {
		return actionId;
	}
	
	public String getPolicyId() {
		return policyId;
	}
}
