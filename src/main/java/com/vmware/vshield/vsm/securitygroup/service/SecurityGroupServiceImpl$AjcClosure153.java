/*
 * Resumes lookupVm for AspectJ around advice with the captured VmNode.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.VmNode;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure153 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure153(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// The target is args[0], so the proceed call decides which instance runs.
		return SecurityGroupServiceImpl.lookupVm_aroundBody152((SecurityGroupServiceImpl)args[0], (VmNode)state[1]);
	}
}
