/*
 * Resumes updateMembership for AspectJ around advice, passing five captured values and returning
 * null because the body is void.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure187 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure187(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Slot order is id, collection, LinkedHashMap, set, then join point; a slot holding the
		// wrong type throws ClassCastException.
		SecurityGroupServiceImpl.updateMembership_aroundBody186((SecurityGroupServiceImpl)args[0], (String)state[1], (Collection)state[2], (LinkedHashMap)state[3], (Set)state[4], (JoinPoint)state[5]);
		return null;
	}
}
