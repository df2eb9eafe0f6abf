/*
 * Lets around advice proceed into paged, filtered list, with state laid out as {target,
 * DomainObjectPageAttribute paging, DomainObjectFilter, JoinPoint}. Every slot is cast to its
 * declared type, so a slot holding the wrong type fails with a ClassCastException before the body
 * runs; the target is read from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure35 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		DomainObjectPageAttribute paging = (DomainObjectPageAttribute)state[1];
		DomainObjectFilter filter = (DomainObjectFilter)state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return ApplicationServiceImpl.list_aroundBody34((ApplicationServiceImpl) state[0], paging, filter, thisJoinPoint);
	}

}
