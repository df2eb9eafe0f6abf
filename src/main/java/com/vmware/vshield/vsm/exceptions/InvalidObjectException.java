/*
 * Signals an invalid object; the no-argument form uses INVALID_OBJECT with the fixed text from
 * getErrorMessage, while the other passes a given code and parameters with no message.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidObjectException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public InvalidObjectException() {
		super(ErrorCode.INVALID_OBJECT, getErrorMessage());
	}

	public InvalidObjectException(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);
	}

	public static String getErrorMessage() {
		return "The object is invalid";
	}
}
