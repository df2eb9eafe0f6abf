/*
 * Lets around advice proceed into save, reading the Application from state slot 1 and the
 * JoinPoint from slot 2. The target instance comes from run's args[0] rather than from the
 * captured state.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.model.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure13 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		Application app = (Application) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		return ApplicationServiceImpl.save_aroundBody12((ApplicationServiceImpl) args[0], app,thisJoinPoint);
	}

}
