/*
 * Lets around advice proceed into get by id, reading the id string from state slot 1 and the
 * JoinPoint from slot 2, with the target taken from args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure17 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String id = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		return ApplicationServiceImpl.get_aroundBody16((ApplicationServiceImpl) args[0], id, thisJoinPoint);
	}

}
