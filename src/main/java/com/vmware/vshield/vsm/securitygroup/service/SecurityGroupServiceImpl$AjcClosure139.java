/*
 * Replays getSecurityGroups with a string, a map and a QueryOperator through
 * getSecurityGroups_aroundBody138 when around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.QueryOperator;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure139 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure139(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Every value, target included, is read from stored state: the target in slot 0 and the
		// join point in slot 4.
		return SecurityGroupServiceImpl.getSecurityGroups_aroundBody138((SecurityGroupServiceImpl)state[0],(String)state[1],(Map)state[2],(QueryOperator)state[3],(JoinPoint)state[4]);
	}
}
