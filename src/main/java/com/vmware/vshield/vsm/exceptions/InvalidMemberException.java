/*
 * Signals an invalid group member; the two-id constructors put the member id and the group or
 * scope id, in that order, into the error parameters.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidMemberException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public InvalidMemberException(String memberId, String sgId) {
		super(ErrorCode.INVALID_MEMBER, (String) null, (String) null,
				new Object[] { memberId, sgId });
	}

	public InvalidMemberException(ErrorCode errorCode, String memberId,
			String scopeId) {
		super(errorCode, (String) null, (String) null, new Object[] { memberId,
				scopeId });
	}

	/**
	 * Takes only a code, passing no parameters and a null message.
	 */
	public InvalidMemberException(ErrorCode errorCode) {
		super(errorCode, null);
	}
}
