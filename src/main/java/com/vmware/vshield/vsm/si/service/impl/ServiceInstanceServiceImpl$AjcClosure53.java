/*
 * Lets around advice proceed into updateServiceInstanceRuntimeOperationTemplate_aroundBody52 with
 * a String, two boxed longs and an OperationTemplate.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure53 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure53(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Uses the same String and long slots as closure 51, plus the OperationTemplate in
		// state[4], and null is returned because the body gives no result.
		ServiceInstanceServiceImpl.updateServiceInstanceRuntimeOperationTemplate_aroundBody52((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], Conversions.longValue(state[2]), Conversions.longValue(state[3]), (com.vmware.vshield.vsm.si.model.OperationTemplate) state[4]);
		return null;
	}
}
