/*
 * Resumes processCacheChanges for AspectJ around advice, passing the captured group, list and join
 * point to the static body.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure147 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure147(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		SecurityGroupServiceImpl.processCacheChanges_aroundBody146((SecurityGroupServiceImpl)args[0], (SecurityGroup)state[1], (List)state[2], (JoinPoint)state[3]);
		// The body returns nothing, so run gives back null to meet AroundClosure's Object return
		// type.
		return null;
	}
}
