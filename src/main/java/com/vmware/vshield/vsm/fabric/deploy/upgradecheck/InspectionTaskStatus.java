/*
 * Two inspection outcomes whose toString gives a capitalised label, so SUCCESS prints as Success.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

public enum InspectionTaskStatus {
	FAILURE("Failure"), 
	SUCCESS("Success");

	private String status;

	private InspectionTaskStatus(String status){
		this.status = status;
	}

	public String toString(){
		return this.status;
	}
}
