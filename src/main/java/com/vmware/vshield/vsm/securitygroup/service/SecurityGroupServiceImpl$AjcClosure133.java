/*
 * Replays getSecurityGroup for a DynamicSet through getSecurityGroup_aroundBody132 when around
 * advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure133 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure133(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target comes from args[0], the DynamicSet from state[1]; no join point is passed.
		return SecurityGroupServiceImpl.getSecurityGroup_aroundBody132(((SecurityGroupServiceImpl)args[0]),(DynamicSet)state[1]);
	}
}
