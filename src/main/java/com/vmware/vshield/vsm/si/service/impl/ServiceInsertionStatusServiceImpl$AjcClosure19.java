/*
 * AspectJ around closure that calls getGenerationNumber_aroundBody18 for the captured object id on
 * the instance from run and hands the result back to the advice unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure19 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure19(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String objectId = (String) state[1];
		return ajc$this.getGenerationNumber_aroundBody18(ajc$this, objectId);
	}
}
