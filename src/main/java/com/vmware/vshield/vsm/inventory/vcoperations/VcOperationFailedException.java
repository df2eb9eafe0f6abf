/*
 * General VC operation failure, always coded VIM_METHOD_ERROR. One constructor takes only a
 * message, the other also a cause. DuplicateNameException extends it.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class VcOperationFailedException extends BaseException {
	private static final long serialVersionUID = 966254851016906531L;

	public VcOperationFailedException(String message) {
		super(ErrorCode.VIM_METHOD_ERROR, message);
	}
	
	public VcOperationFailedException(String message, Throwable cause) {
		super(ErrorCode.VIM_METHOD_ERROR, message, cause);
	}
	
}
