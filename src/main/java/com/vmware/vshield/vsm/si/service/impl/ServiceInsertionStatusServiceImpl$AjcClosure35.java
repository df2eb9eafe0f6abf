/*
 * AspectJ around closure that calls addPartnerContainerStatusForServiceProfile_aroundBody34 with a
 * captured profile id, container id, ip string and a generation number unboxed to long, on the
 * instance from run.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure35 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure35(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String serviceProfileId = (String) state[1]; 
		String containerId = (String) state[2]; 
		String ip = (String) state[3]; 
		long genNumber = Conversions.longValue(state[4]);
		ajc$this.addPartnerContainerStatusForServiceProfile_aroundBody34(ajc$this, serviceProfileId, containerId, ip, genNumber);
		// Null is returned because the body has no result for the advice to pass on.
		return null;
	}
}
