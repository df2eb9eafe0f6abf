/*
 * Wraps a cause under VM_CONFIGURE_ERROR. Unlike the other VM exceptions, it passes a null before
 * the message argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class VMConfigureException extends BaseException {
	private static final long serialVersionUID = 7327689179644729511L;

	public VMConfigureException(Throwable cause, String message) {
		super(ErrorCode.VM_CONFIGURE_ERROR, null, cause, null, message);
	}	
}
