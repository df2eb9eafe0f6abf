/*
 * Wraps a cause and message under VM_POWEROFF_ERROR, passing null as the second base argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class VMPowerOffException extends BaseException {
	private static final long serialVersionUID = 1035400393544172273L;

	public VMPowerOffException(Throwable cause, String message) {
		super(ErrorCode.VM_POWEROFF_ERROR, null, cause, message);
	}	
}
