/*
 * Replays getSecurityGroups with a string, a map and a QueryOperator through
 * getSecurityGroups_aroundBody140 when around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.QueryOperator;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure141 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure141(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target comes from args[0]; the string, map, operator and join point come from state
		// slots 1 to 4.
		return SecurityGroupServiceImpl.getSecurityGroups_aroundBody140(((SecurityGroupServiceImpl)args[0]),(String)state[1],(Map)state[2],(QueryOperator)state[3],(JoinPoint)state[4]);
	}
}
