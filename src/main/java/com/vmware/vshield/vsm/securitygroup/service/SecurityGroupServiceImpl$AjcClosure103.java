/*
 * Holds the arguments of listSGOnMultipleScopes and replays them through
 * listSGOnMultipleScopes_aroundBody102 when around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure103 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure103(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Unlike the body-100 closure, this one takes its target from args[0], the array passed to
		// run; the remaining values still come from state slots 1 to 4.
		return SecurityGroupServiceImpl.listSGOnMultipleScopes_aroundBody102(((SecurityGroupServiceImpl)args[0]),(List)state[1],(DomainObjectPageAttribute)state[2],(DomainObjectFilter)state[3],(JoinPoint)state[4]);
	}
}
