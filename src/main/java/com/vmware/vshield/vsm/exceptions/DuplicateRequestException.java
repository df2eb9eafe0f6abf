/*
 * Signals a repeated request for an object, keeping the object id, which getObjectId returns after
 * the exception is caught.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class DuplicateRequestException
		extends BaseException {
	private String objectId;

	public DuplicateRequestException(String objectId, String clientHandle) {
		// Both the object id and the client handle become error parameters, but only the id is
		// stored in a field.
		super(ErrorCode.DUPLICATE_REQUEST, null, new Object[] { objectId,
				clientHandle });
		this.objectId = objectId;
	}

	public String getObjectId() {
		return this.objectId;
	}
}
