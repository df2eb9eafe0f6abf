/*
 * AspectJ around closure with no captured arguments: run takes the target from its own argument
 * and returns the result of getAllPartnerContainerStatus_aroundBody48 unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure49 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure49(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		return ajc$this.getAllPartnerContainerStatus_aroundBody48(ajc$this);
	}
}
