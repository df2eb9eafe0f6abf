/*
 * Signals that a JSON type name is not an allowed subtype, carrying JSON_INVALID_SUBTYPE and a
 * message naming both the type and the base class.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidJsonTypeIdException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public InvalidJsonTypeIdException(String type, String baseType) {
		super(ErrorCode.JSON_INVALID_SUBTYPE, new StringBuilder("Class ").append(type).append(" is not a valid type for base class").append(baseType).toString());
	}
}
