/*
 * Exception for an alarm code that has not been registered, carrying that code.
 */
package com.vmware.vshield.vsm.alarms.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class AlarmNotRegisteredException extends BaseException {

	private static final long serialVersionUID = 1L;

	public AlarmNotRegisteredException(long alarmCode) {
		// Hands the unregistered code to the base exception along with its error code.
		super(ErrorCode.ALARM_NOT_REGISTERED, "Alarm Code already exists",
				alarmCode);
	}

}
