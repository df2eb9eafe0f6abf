/*
 * Signals a member missing from a group; the member id and group id become the MEMBER_NOT_FOUND
 * parameters, in that order.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class MemberNotFoundException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public MemberNotFoundException(String memberId, String sgId) {
		super(ErrorCode.MEMBER_NOT_FOUND, (String) null, (String) null,
				new Object[] { memberId, sgId });
	}
}
