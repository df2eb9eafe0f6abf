/*
 * AspectJ around closure with no captured arguments besides the target: run takes the instance
 * from its own argument and returns whatever getStatus_aroundBody20 returns.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure21 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure21(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		return ajc$this.getStatus_aroundBody20(ajc$this);
	}
}
