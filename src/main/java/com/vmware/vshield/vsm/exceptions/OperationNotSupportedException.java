/*
 * Signals an unsupported operation, with OPERATION_NOT_SUPPORTED by default or a caller-chosen
 * code and parameters, passing a null message either way.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class OperationNotSupportedException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public OperationNotSupportedException() {
		super(ErrorCode.OPERATION_NOT_SUPPORTED, null);
	}

	public OperationNotSupportedException(ErrorCode errorCode,
			Object... params) {
		super(errorCode, null, params);
	}
}
