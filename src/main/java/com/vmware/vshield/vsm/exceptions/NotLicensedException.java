/*
 * Signals a missing license under NOT_LICENSED_GENERIC.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class NotLicensedException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public NotLicensedException() {
		// The null is bound as the whole parameter array rather than as a single null element.
		this(null);
	}

	public NotLicensedException(Object... params) {
		super(ErrorCode.NOT_LICENSED_GENERIC, null, params);
	}
}
