/*
 * Replays getApplicableMembersByType through getApplicableMembersByType_aroundBody122 when around
 * advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure123 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure123(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target comes from args[0]; the string, the Class and the join point come from state
		// slots 1 to 3.
		return SecurityGroupServiceImpl.getApplicableMembersByType_aroundBody122(((SecurityGroupServiceImpl)args[0]),(String)state[1],(Class)state[2],(JoinPoint)state[3]);
	}
}
