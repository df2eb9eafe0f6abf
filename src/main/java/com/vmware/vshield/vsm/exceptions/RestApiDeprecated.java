/*
 * Signals a call to a deprecated REST API, using REST_API_DEPRECATED unless a code is given;
 * parameters pass through with no message.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class RestApiDeprecated
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public RestApiDeprecated(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);
	}

	public RestApiDeprecated(Object... params) {
		super(ErrorCode.REST_API_DEPRECATED, null, params);
	}
}
