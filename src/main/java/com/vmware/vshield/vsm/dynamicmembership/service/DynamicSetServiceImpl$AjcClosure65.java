/*
 * Lets AspectJ around advice proceed into getTargetTypes_aroundBody64. It passes the service
 * instance from args[0] and the Identifier saved in state slot 1, and returns the result
 * unchanged.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.Identifier;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure65 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure65(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.getTargetTypes_aroundBody64(
				(DynamicSetServiceImpl) args[0], (Identifier) _state[1]);
	}
}
