/*
 * Enumerates controller operations, each tied to a lowercase wire string that toString returns and
 * parseAction maps back to the constant.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

/** Controller Operation Dto
 * 
 *
 */
public enum ControllerOperationDto{
	UNKNOWN("unknown"),
	REMEDIATE("remediate"),
	POWEROFF("poweroff"),
	OSRESTART("reboot");

    private String value;
    
    private ControllerOperationDto(String value){
    	this.value = value;
    }
    
    /**
     * Compares the input case-sensitively against each constant's string, in declaration order.
     * Null or unmatched input yields UNKNOWN; for example, "reboot" gives OSRESTART but "REBOOT"
     * gives UNKNOWN.
     */
    public static ControllerOperationDto parseAction(String value) {

    	for (ControllerOperationDto op: values()) {
    		if ((value != null) && (value.equals(op.value))) {
    			return op;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
    	return value;
	}
}
