/*
 * Resumes the addSyslogServers body from AspectJ around advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure31 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0] and the raw List from state slot 1; the body is void, so
		// run returns null.
		ControllerServiceImpl.addSyslogServers_aroundBody30((ControllerServiceImpl) args[0],
				(List) state[1]);
		return null;
	}
}
