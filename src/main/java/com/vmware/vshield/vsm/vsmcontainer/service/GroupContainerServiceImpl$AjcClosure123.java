/*
 * Returns getExtendedAttributes_aroundBody122's result for the receiver in args[0] and the string
 * in state slot 1.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure123 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure123(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// No JoinPoint is passed, unlike most sibling closures.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getExtendedAttributes_aroundBody122((GroupContainerServiceImpl) args[0], (String) state[1]);
		return ret;
	}

}
