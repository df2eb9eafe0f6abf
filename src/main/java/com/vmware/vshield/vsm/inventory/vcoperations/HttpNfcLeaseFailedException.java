/*
 * Reports a failed HTTP NFC lease, either wrapping a cause under VC_HTTP_NFC_LEASE_FAILED_ERROR or
 * carrying a caller-given error code with no cause.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class HttpNfcLeaseFailedException extends BaseException {
	private static final long serialVersionUID = 8389282019042799760L;

	public HttpNfcLeaseFailedException(Throwable cause) {
		super(ErrorCode.VC_HTTP_NFC_LEASE_FAILED_ERROR, null, cause);
	}

	public HttpNfcLeaseFailedException(ErrorCode faultCode) {
		super(faultCode, null);
	}
}
