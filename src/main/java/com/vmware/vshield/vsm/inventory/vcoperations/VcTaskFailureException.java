/*
 * Reports a failed VC task under VIM_TASK_FAILURE, with an error message and, in the second
 * constructor, a cause.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class VcTaskFailureException extends BaseException {
	private static final long serialVersionUID = 1L;

	public VcTaskFailureException(String errorMessage) {
		super(ErrorCode.VIM_TASK_FAILURE, errorMessage);
	}
	
	public VcTaskFailureException(String errorMessage, Throwable cause) {
		super(ErrorCode.VIM_TASK_FAILURE, errorMessage, cause);
	}
}
