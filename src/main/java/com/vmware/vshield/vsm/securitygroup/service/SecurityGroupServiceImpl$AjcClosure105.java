/*
 * Holds the arguments of the paged list call and replays them through list_aroundBody104 when
 * around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure105 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure105(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target is state[0], followed by the page attribute, the filter and the join point in
		// slots 1 to 3.
		return SecurityGroupServiceImpl.list_aroundBody104((SecurityGroupServiceImpl)state[0],(DomainObjectPageAttribute)state[1],(DomainObjectFilter)state[2],(JoinPoint)state[3]);
	}
}
