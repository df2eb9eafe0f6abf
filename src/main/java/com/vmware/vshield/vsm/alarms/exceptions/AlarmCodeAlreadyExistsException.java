/*
 * Exception raised when an alarm code is already taken, carrying the conflicting code.
 */
package com.vmware.vshield.vsm.alarms.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class AlarmCodeAlreadyExistsException extends BaseException {

	private static final long serialVersionUID = 1L;

	public AlarmCodeAlreadyExistsException(long alarmCode) {
		// Pairs a fixed error code and text with the conflicting alarm code.
		super(ErrorCode.ALARM_CODE_ALREADY_EXISTS, "Alarm Code already exists",
				alarmCode);
	}
}
