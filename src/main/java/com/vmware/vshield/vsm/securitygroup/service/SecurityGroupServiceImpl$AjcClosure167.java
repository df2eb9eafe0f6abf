/*
 * Resumes createDynamicMembers for AspectJ around advice and returns the body's result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Map;

import org.apache.commons.lang.mutable.MutableBoolean;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure167 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure167(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Slots hold the map, id, boxed flag and MutableBoolean in that order; any change the body
		// makes to that shared MutableBoolean is seen by whoever else holds it.
		return SecurityGroupServiceImpl.createDynamicMembers_aroundBody166((SecurityGroupServiceImpl)args[0], (Map)state[1], (String)state[2], Conversions.booleanValue(state[3]), (MutableBoolean)state[4]);
	}
}
