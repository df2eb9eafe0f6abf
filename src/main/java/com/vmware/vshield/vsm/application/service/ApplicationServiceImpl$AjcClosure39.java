/*
 * Lets around advice proceed into list scoped to an object id, with state laid out as {target,
 * objectId, paging, filter, JoinPoint}. The four captured arguments keep that order when passed to
 * the body, and the target is read from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure39 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String objectId = (String)state[1];
		DomainObjectPageAttribute paging = (DomainObjectPageAttribute)state[2];
		DomainObjectFilter filter = (DomainObjectFilter)state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return ApplicationServiceImpl.list_aroundBody38((ApplicationServiceImpl) state[0], objectId, paging, filter, thisJoinPoint);
	}

}
