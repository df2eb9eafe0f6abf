/*
 * AspectJ around closure with no captured arguments: run takes the target from its own argument
 * and returns the result of getAllPartnerServiceProfileStatus_aroundBody46 unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure47 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure47(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		return ajc$this.getAllPartnerServiceProfileStatus_aroundBody46(ajc$this);
	}
}
