/*
 * Signals a forbidden operation, using OPERATION_NOT_PERMITTED by default, a given code with
 * parameters, or a list of ErrorData.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;

import java.util.List;

public class OperationNotPermittedException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public OperationNotPermittedException() {
        super(ErrorCode.OPERATION_NOT_PERMITTED, null);
	}

	public OperationNotPermittedException(ErrorCode errorCode,
			Object... params) {
		super(errorCode, null, params);
	}

	/**
	 * The ErrorData list replaces the single code, and the other three BaseException arguments are
	 * null.
	 */
	public OperationNotPermittedException(List<ErrorData> errorData) {
		super(errorData,null,null,null);
	}
}
