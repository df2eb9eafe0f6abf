/*
 * Lets around advice proceed into the getPagedApplication overload that has no filter string.
 * State is laid out as {target, paging, excluded List, orderBy, isAsc, JoinPoint}, so every index
 * sits one lower than in the filtered overload. The target is read from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure47 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure47(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		DomainObjectPageAttribute paging = (DomainObjectPageAttribute)state[1];
		List excluded = (List)state[2];
		String orderBy = (String)state[3];
		// The boxed ascending flag sits at slot 4 here, not at slot 5 as in the filtered overload.
		boolean isAsc = Conversions.booleanValue(state[4]);
		JoinPoint thisJoinPoint = (JoinPoint) state[5];
		return ApplicationServiceImpl.getPagedApplication_aroundBody46((ApplicationServiceImpl) state[0],paging,excluded, orderBy, isAsc, thisJoinPoint);
	}

}
