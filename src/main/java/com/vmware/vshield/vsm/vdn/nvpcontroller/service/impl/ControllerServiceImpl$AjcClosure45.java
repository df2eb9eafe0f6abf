/*
 * Resumes the resetControllerDatabase body from AspectJ around advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure45 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure45(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The body takes only the target, read from run's args[0]; it returns nothing, so run
		// yields null.
		ControllerServiceImpl.resetControllerDatabase_aroundBody44((ControllerServiceImpl) args[0]);
		return null;
	}
}
