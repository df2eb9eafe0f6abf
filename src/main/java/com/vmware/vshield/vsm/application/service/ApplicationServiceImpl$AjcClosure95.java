/*
 * Lets around advice proceed into getAllL7Applications, which takes no arguments; the target is
 * taken from run's args[0], and the result is returned unchanged.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure95 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure95(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		return ApplicationServiceImpl.getAllL7Applications_aroundBody94((ApplicationServiceImpl) args[0]);
	}

}
