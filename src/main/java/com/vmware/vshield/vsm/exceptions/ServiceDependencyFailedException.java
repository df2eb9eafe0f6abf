/*
 * Signals a failed dependency on another service, built from a code and parameters, optionally
 * with a message and root cause.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class ServiceDependencyFailedException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public ServiceDependencyFailedException(ErrorCode errorCode,
			Object... params) {
		super(errorCode, null, params);
	}

	public ServiceDependencyFailedException(ErrorCode errorCode, String msg,
			String rootCause, Object... params) {
		// The message and root cause go into the second and fourth BaseException arguments, with
		// null between them.
		super(errorCode, msg, null, rootCause, params);
	}

	public ServiceDependencyFailedException(Object... params) {
		super(ErrorCode.INVALID_ARGUMENT, null, params);
	}
}
