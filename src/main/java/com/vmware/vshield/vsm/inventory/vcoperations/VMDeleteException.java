/*
 * Wraps a cause and message under VM_DELETE_ERROR, with a null second base argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class VMDeleteException extends BaseException {
	private static final long serialVersionUID = 8892040883566443118L;

	public VMDeleteException(Throwable cause, String message) {
		super(ErrorCode.VM_DELETE_ERROR, null, cause, message);
	}	
}
