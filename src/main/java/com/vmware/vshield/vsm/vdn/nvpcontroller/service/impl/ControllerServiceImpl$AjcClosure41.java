/*
 * Resumes the updateDbClusterDns body from AspectJ around advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure41 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure41(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0]; the two String arguments come from state slots 1 and 2 in
		// that order, so swapping the slots would swap the values.
		ControllerServiceImpl.updateDbClusterDns_aroundBody40((ControllerServiceImpl) args[0],
				(String) state[1], (String) state[2]);
		return null;
	}
}
