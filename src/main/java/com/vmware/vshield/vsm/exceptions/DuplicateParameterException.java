/*
 * Signals a duplicate parameter in a request; both constructors end in the ErrorCode-taking one,
 * which forwards the code and parameters with a null message.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class DuplicateParameterException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public DuplicateParameterException(Object... params) {
		// Without an explicit code, DUPLICATE_KEY_TAG_REQUEST_NOT_ALLOWED is used.
		this(ErrorCode.DUPLICATE_KEY_TAG_REQUEST_NOT_ALLOWED, params);
	}

	public DuplicateParameterException(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);
	}
}
