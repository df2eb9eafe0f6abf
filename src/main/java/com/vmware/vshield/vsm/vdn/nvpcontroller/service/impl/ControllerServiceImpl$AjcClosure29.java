/*
 * Resumes the dropAllSyslog body from AspectJ around advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure29 extends AroundClosure {

	public ControllerServiceImpl$AjcClosure29(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Only the target, taken from run's args[0], is passed on; the void body makes run return
		// null.
		ControllerServiceImpl.dropAllSyslog_aroundBody28((ControllerServiceImpl) args[0]);
		return null;
	}
}
