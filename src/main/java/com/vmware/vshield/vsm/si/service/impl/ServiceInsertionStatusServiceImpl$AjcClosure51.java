/*
 * AspectJ around closure that calls getPartnerContainerGenerationNumber_aroundBody50 for the
 * captured object id on the instance from run and returns the body's result to the advice
 * unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure51 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure51(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String objectId = (String) state[1];
		return ajc$this.getPartnerContainerGenerationNumber_aroundBody50(ajc$this, objectId);
	}
}
