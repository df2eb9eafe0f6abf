/*
 * Spring component whose annotated method supplies every SSOEventCodes constant, in declaration
 * order, to event code registration.
 */
package com.vmware.vshield.vsm.sso.utils;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RegisterSSOEventCodes {
	@EventCodeRegistration
	public List<? extends IEventCode> registerEventCodes() {
		return Arrays.asList(SSOEventCodes.values());
	}
}
