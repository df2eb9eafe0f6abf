/*
 * Holds the arguments of listSGOnMultipleScopes and replays them through
 * listSGOnMultipleScopes_aroundBody100 when around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure101 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure101(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target and all arguments come from stored state: the list, page attribute, filter
		// and join point sit in slots 1 to 4.
		return SecurityGroupServiceImpl.listSGOnMultipleScopes_aroundBody100((SecurityGroupServiceImpl)state[0],(List)state[1],(DomainObjectPageAttribute)state[2],(DomainObjectFilter)state[3],(JoinPoint)state[4]);
	}
}
