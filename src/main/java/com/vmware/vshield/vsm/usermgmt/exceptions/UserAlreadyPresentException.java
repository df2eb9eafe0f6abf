/*
 * Signals that a user id already exists, reporting ErrorCode.USER_ALREADY_PRESENT with that id as
 * the message argument.
 */
package com.vmware.vshield.vsm.usermgmt.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class UserAlreadyPresentException extends BaseException {
	
	private static final long serialVersionUID = 1L;

	public UserAlreadyPresentException(Object userId) {
		super(ErrorCode.USER_ALREADY_PRESENT, null, userId);
	}

}
