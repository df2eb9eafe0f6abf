/*
 * Signals a bad argument, built from an ErrorCode, an ErrorId, bare parameters (defaulting to
 * INVALID_ARGUMENT) or a list of ErrorData.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.common.ErrorId;

import java.util.List;

public class InvalidArgumentException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public InvalidArgumentException(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);
	}

	public InvalidArgumentException(ErrorId errorId, Object... params) {
		super(errorId, null, params);
	}

	public InvalidArgumentException(Object... params) {
		super(ErrorCode.INVALID_ARGUMENT, null, params);
	}

	/**
	 * The ErrorData list takes the place of a single code, and the remaining three BaseException
	 * arguments are null.
	 */
	public InvalidArgumentException(List<ErrorData> errorDataList) {
		super(errorDataList,null,null,null);
	}
}
