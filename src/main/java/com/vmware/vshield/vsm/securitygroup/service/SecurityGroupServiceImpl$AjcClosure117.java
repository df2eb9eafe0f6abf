/*
 * Replays getAllApplicableMemberTypes through getAllApplicableMemberTypes_aroundBody116 when
 * around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure117 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure117(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Carries no call arguments: the target is state[0] and the join point is state[1].
		return SecurityGroupServiceImpl.getAllApplicableMemberTypes_aroundBody116((SecurityGroupServiceImpl)state[0],(JoinPoint)state[1]);
	}
}
