/*
 * Spring component whose annotated method supplies every SSOConnectionAlarmCodes constant, in
 * declaration order, to alarm code registration.
 */
package com.vmware.vshield.vsm.sso.service;

import com.vmware.vshield.vsm.alarms.utils.IAlarmCode;
import com.vmware.vshield.vsm.aspects.alarms.AlarmCodeRegistration;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RegisterSSOConnectionAlarmCodes {
	@AlarmCodeRegistration
	public List<? extends IAlarmCode> getAlarmCodes() {
		return Arrays.asList(SSOConnectionAlarmCodes.values());
	}
}
