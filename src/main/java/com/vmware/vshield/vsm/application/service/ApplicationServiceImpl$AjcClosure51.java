/*
 * Lets around advice proceed into getApplicationByName, with state laid out as {target, filter
 * string, id string, JoinPoint}. The two strings are passed to the body in the same order, and the
 * target is read from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure51 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure51(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String applicationFilter = (String)state[1];
		String id =(String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return ApplicationServiceImpl.getApplicationByName_aroundBody50((ApplicationServiceImpl) state[0],applicationFilter, id, thisJoinPoint);
	}

}
