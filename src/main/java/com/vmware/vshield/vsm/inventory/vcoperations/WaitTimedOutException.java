package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class WaitTimedOutException extends BaseException {
	private static final long serialVersionUID = 1L;

	public WaitTimedOutException(long waitTimeInMilliseconds) {
		// The wait time, in milliseconds, is the sole argument; no cause is kept.
		super(ErrorCode.VC_WAIT_TIMED_OUT_ERROR, null, String.valueOf(waitTimeInMilliseconds));
	}
}
