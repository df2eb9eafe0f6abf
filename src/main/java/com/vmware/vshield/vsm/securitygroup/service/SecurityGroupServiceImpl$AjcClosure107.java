/*
 * Holds the arguments of the paged list call and replays them through list_aroundBody106 when
 * around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure107 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure107(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target comes from args[0], not from stored state; the page attribute, filter and
		// join point come from state slots 1 to 3.
		return SecurityGroupServiceImpl.list_aroundBody106(((SecurityGroupServiceImpl)args[0]),(DomainObjectPageAttribute)state[1],(DomainObjectFilter)state[2],(JoinPoint)state[3]);
	}
}
