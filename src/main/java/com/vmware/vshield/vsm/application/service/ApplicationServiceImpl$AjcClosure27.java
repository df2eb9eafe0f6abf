/*
 * Lets around advice proceed into list filtered by an application filter string, with state laid
 * out as {target, filter, JoinPoint}. The target is read from state[0], and the body's result is
 * returned unchanged.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure27 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure27(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String applicationFilter = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		return ApplicationServiceImpl.list_aroundBody26((ApplicationServiceImpl) state[0], applicationFilter, thisJoinPoint);
	}

}
