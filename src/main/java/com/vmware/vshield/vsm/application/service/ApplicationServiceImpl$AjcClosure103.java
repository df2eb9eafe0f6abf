/*
 * Lets around advice proceed into getAllAppGuidInfo, which takes no arguments; run supplies only
 * the target, taken from args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure103 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure103(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		return ApplicationServiceImpl.getAllAppGuidInfo_aroundBody102((ApplicationServiceImpl) args[0]);
	}

}
