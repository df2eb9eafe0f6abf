/*
 * Lets around advice proceed into get by id, with state laid out as {target, id string,
 * JoinPoint}. The target is read from state[0] and the body's result is returned as is.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure15 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String id = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		return ApplicationServiceImpl.get_aroundBody14((ApplicationServiceImpl) state[0], id, thisJoinPoint);
	}

}
