/*
 * Signals an invalid parameter, with either a caller-chosen code or INVALID_PARAMETER plus an
 * optional message.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidParameterException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public InvalidParameterException(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);
	}

	/**
	 * A String first argument selects this overload, so it is read as the message, not as a
	 * parameter.
	 */
	public InvalidParameterException(String msg, Object... params) {
		super(ErrorCode.INVALID_PARAMETER, msg, params);
	}

	public InvalidParameterException() {
		super(ErrorCode.INVALID_PARAMETER, null);
	}
}
