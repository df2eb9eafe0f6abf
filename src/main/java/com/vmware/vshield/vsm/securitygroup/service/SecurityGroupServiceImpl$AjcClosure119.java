/*
 * Replays getAllApplicableMemberTypes through getAllApplicableMemberTypes_aroundBody118 when
 * around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure119 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure119(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target comes from args[0]; only the join point is read from state.
		return SecurityGroupServiceImpl.getAllApplicableMemberTypes_aroundBody118((SecurityGroupServiceImpl)args[0],(JoinPoint)state[1]);
	}
}
