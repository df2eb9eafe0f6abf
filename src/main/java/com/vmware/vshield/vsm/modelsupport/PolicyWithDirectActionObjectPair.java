/*
 * Pairs a Policy object with its direct PolicyAction object. Both are set only by the two-argument
 * constructor and stay null when the no-argument constructor is used.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;

/**
 * Class used for capsulation relation between policy and it's direct action.
 */
public class PolicyWithDirectActionObjectPair {
	
	private Policy policy;
	private PolicyAction action;
	
	public PolicyWithDirectActionObjectPair(){
		
	}
	
	public PolicyWithDirectActionObjectPair(Policy policy, PolicyAction action){
		this.policy = policy;
		this.action = action;
	}
	
	public Policy getPolicy() {
		return policy;
	}

	public PolicyAction getAction() {
		return action;
	}

}
