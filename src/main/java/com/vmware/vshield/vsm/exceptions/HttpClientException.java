/*
 * Wraps HTTP client failures, built either from a ready ErrorId or from a caught Throwable.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class HttpClientException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public HttpClientException(ErrorId e) {
		super(e, null);
	}

	public HttpClientException(Throwable e, Object... params) {
		// Any Throwable maps to SSL_CONTEXT_CREATION_EXCEPTION and is passed to BaseException
		// alongside the params.
		super(ErrorCode.SSL_CONTEXT_CREATION_EXCEPTION, null, e, params);
	}
}
