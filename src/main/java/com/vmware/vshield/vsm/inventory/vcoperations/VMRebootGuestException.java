/*
 * Wraps a cause and message under VM_REBOOT_GUEST_ERROR, passing null as the second base argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class VMRebootGuestException extends BaseException {
	private static final long serialVersionUID = -8154238317321096822L;

	public VMRebootGuestException(Throwable cause, String message) {
		super(ErrorCode.VM_REBOOT_GUEST_ERROR, null, cause, message);
	}	
}
