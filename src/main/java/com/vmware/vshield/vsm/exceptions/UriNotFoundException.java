/*
 * Signals an unknown URL, passing it as the third BaseException argument with URL_NOT_FOUND_ERROR
 * and an empty parameter array.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class UriNotFoundException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public UriNotFoundException(String url) {
		super(ErrorCode.URL_NOT_FOUND_ERROR, null, url, new Object[0]);
	}
}
