/*
 * Signals denied access; both constructors hand an ErrorCode and parameters to BaseException,
 * passing null for the message.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class AccessDeniedException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public AccessDeniedException() {
		// With no code given, ACCESS_DENIED is used with an empty parameter array.
		this(ErrorCode.ACCESS_DENIED);
	}

	public AccessDeniedException(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);

	}
}
