/*
 * Signals a bad tag key; the parameters-only constructor delegates with INVALID_TAG_KEY, so both
 * end in the same BaseException call.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidTagKeyException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public InvalidTagKeyException(Object... params) {
		this(ErrorCode.INVALID_TAG_KEY, params);
	}

	public InvalidTagKeyException(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);
	}
}
