/*
 * Signals an unavailable resource, passing RESOURCE_NOT_AVAILABLE and the resource type as the
 * second BaseException argument.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class ResourceNotAvailableException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public ResourceNotAvailableException(String resourceType) {
		super(ErrorCode.RESOURCE_NOT_AVAILABLE, resourceType);
	}
}
