/*
 * Lets around advice proceed into the list overload that takes no arguments. The JoinPoint is read
 * from state slot 1, and the target from run's args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure33 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		JoinPoint thisJoinPoint = (JoinPoint) state[1];
		return ApplicationServiceImpl.list_aroundBody32((ApplicationServiceImpl) args[0], thisJoinPoint);
	}

}
