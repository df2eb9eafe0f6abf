/*
 * Resumes addDynamicMembers for AspectJ around advice with a captured id, map and flag.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.LinkedHashMap;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure165 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure165(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// The flag sits boxed in slot 3 and is unboxed for the call, and null is returned because
		// the body is void.
		SecurityGroupServiceImpl.addDynamicMembers_aroundBody164((SecurityGroupServiceImpl)args[0], (String)state[1], (LinkedHashMap)state[2], Conversions.booleanValue(state[3]));
		return null;
	}
}
