/*
 * Lets around advice proceed into save, with the captured state laid out as {target, Application,
 * JoinPoint}. All three slots, including the target at state[0], are forwarded and the body's
 * result is returned.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.model.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure11 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		Application app = (Application) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		return ApplicationServiceImpl.save_aroundBody10((ApplicationServiceImpl) state[0], app,thisJoinPoint);
	}

}
