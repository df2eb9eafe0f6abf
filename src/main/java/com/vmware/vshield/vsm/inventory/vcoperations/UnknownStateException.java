/*
 * Reports an unrecognised state under VC_UNKNOWN_STATE_ERROR, with the state name as its argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class UnknownStateException extends BaseException {
	private static final long serialVersionUID = 1479082885709205974L;

	public UnknownStateException(String stateName) {
		super(ErrorCode.VC_UNKNOWN_STATE_ERROR, null, stateName);
	}
}
