/*
 * Lets AspectJ around advice proceed into lookupSecurityGroupsForDomainObjects_aroundBody38. It
 * passes the service instance from args[0] and the Set saved in state slot 1.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure39 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl
				.lookupSecurityGroupsForDomainObjects_aroundBody38(
						(DynamicSetServiceImpl) args[0], (Set) _state[1]);
	}
}
