/*
 * Wraps a throwable under OVF_MANAGER_INTERNAL_ERROR, passing null as the base class's second
 * argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class OvfManagerInternalErrorException extends BaseException {
	private static final long serialVersionUID = -7099387098452554305L;
	public OvfManagerInternalErrorException(Throwable throwable) {
		super(ErrorCode.OVF_MANAGER_INTERNAL_ERROR,
				null, throwable);
	}
}
