/*
 * Holds an internalSgId and policyId pair. There are no setters, so the values come only from the
 * two-argument constructor and stay null after the no-argument one.
 */
package com.vmware.vshield.vsm.modelsupport;

/**
 * Incapsulates (internalSgId, policyId) pair. 
 */
public class InternalSgIdToPolicyIdPair {
	private String internalSgId;
	private String policyId;
	
	public InternalSgIdToPolicyIdPair(){
		
	}
	
	public InternalSgIdToPolicyIdPair(String internalSgId, String policyId){
		this.internalSgId = internalSgId;
		this.policyId = policyId;
	}

	public String getInternalSgId() {
		return internalSgId;
	}

	public String getPolicyId() {
		return policyId;
	}
}
