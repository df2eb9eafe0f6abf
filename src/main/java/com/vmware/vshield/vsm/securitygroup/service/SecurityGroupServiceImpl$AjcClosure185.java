/*
 * Resumes getStaticMemberIdsForSgIds for AspectJ around advice.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure185 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure185(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// The instance is run's args[0]; the collection, class and join point stay in captured
		// slots 1 to 3, as in closure 183.
		return SecurityGroupServiceImpl.getStaticMemberIdsForSgIds_aroundBody184((SecurityGroupServiceImpl)args[0], (Collection)state[1], (Class)state[2], (JoinPoint)state[3]);
	}
}
