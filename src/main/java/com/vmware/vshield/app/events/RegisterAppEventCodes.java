/*
 * Returns every AppEventCode constant as a list from a method marked @EventCodeRegistration, so
 * adding a constant to that enum adds it to the list.
 */
package com.vmware.vshield.app.events;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RegisterAppEventCodes {
	
	@EventCodeRegistration
	public List<? extends IEventCode> registerEventCodes(){

		return Arrays.asList(AppEventCode.values());
	}
		
	
}
