/*
 * Signals a malformed UUID; with no code given INVALID_UUID_FORMAT is used, and both constructors
 * forward the parameters with a null message.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidUuidFormatException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public InvalidUuidFormatException(Object... params) {
		this(ErrorCode.INVALID_UUID_FORMAT, params);
	}

	public InvalidUuidFormatException(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);
	}
}
