/*
 * Wraps a cause and message under VM_POWERON_ERROR, with a null second base argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class VMPowerOnException extends BaseException {
	private static final long serialVersionUID = 1583500379399222537L;

	public VMPowerOnException(Throwable cause, String message) {
		super(ErrorCode.VM_POWERON_ERROR, null, cause, message);
	}
}
