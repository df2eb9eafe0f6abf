/*
 * Signals an invalid state, using INVALID_STATE by default or a given code with parameters, and
 * both constructors pass a null message.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidStateException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public InvalidStateException() {
		super(ErrorCode.INVALID_STATE, null);
	}

	public InvalidStateException(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);
	}
}
