/*
 * States an operation can report, with UNKNOWN and PENDING covering the time before a result;
 * toString returns the text, which equals each constant's name.
 */
package com.vmware.vshield.vsm.common;

public enum OperationStatus {

    UNKNOWN("UNKNOWN"),
    PENDING("PENDING"),
    SUCCESS("SUCCESS"),
    FAILURE("FAILURE");
    
    private  String status;
    
    OperationStatus(String status) {
	this.status = status;
    }
    
    @Override
    public String toString() {
	return status;
    }
}
