/*
 * Lets around advice proceed into the list overload that takes no arguments; state holds only
 * {target, JoinPoint}, and the target is read from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure31 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		JoinPoint thisJoinPoint = (JoinPoint) state[1];
		return ApplicationServiceImpl.list_aroundBody30((ApplicationServiceImpl) state[0], thisJoinPoint);
	}

}
