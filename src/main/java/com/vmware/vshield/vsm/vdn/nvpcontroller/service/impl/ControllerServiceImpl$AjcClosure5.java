/*
 * Resumes the hasNodeDeploymentActivity body from AspectJ around advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ControllerServiceImpl$AjcClosure5 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The body takes only the target from args[0]; its primitive boolean is boxed with
		// Conversions.booleanObject so run can return it as an Object.
		Object ret = Conversions.booleanObject(ControllerServiceImpl.hasNodeDeploymentActivity_aroundBody4((ControllerServiceImpl) args[0]));
		return ret;
	}
}
