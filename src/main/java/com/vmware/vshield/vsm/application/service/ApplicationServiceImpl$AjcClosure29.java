/*
 * Lets around advice proceed into list filtered by an application filter string held in state slot
 * 1, with the JoinPoint in slot 2. The target comes from args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure29 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure29(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String applicationFilter = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		return ApplicationServiceImpl.list_aroundBody28((ApplicationServiceImpl) args[0], applicationFilter, thisJoinPoint);
	}

}
