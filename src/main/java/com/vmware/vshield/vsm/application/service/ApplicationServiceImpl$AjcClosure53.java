/*
 * Lets around advice proceed into getApplicationByName, reading the filter string from state slot
 * 1, the id string from slot 2 and the JoinPoint from slot 3. The target comes from args[0], and
 * the result is returned as is.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure53 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure53(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String applicationFilter = (String)state[1];
		String id =(String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return ApplicationServiceImpl.getApplicationByName_aroundBody52((ApplicationServiceImpl) args[0],applicationFilter, id, thisJoinPoint);
	}

}
