/*
 * Signals a name already taken within a scope; the name and scope become the two DUPLICATE_NAME
 * parameters, in that order.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class DuplicateNameException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public DuplicateNameException(String name, String scope) {
		super(ErrorCode.DUPLICATE_NAME, (String) null, (String) null,
				new Object[] { name, scope });
	}
}
