/*
 * Lets around advice proceed into getPagedApplication with a filter string. State is laid out as
 * {target, filter, paging, excluded List, orderBy, isAsc, JoinPoint}, seven slots in all, and the
 * target is read from state[0]. The excluded list is cast to a raw List, so its element type is
 * not checked here.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure43 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure43(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String applicationFilter = (String)state[1];
		DomainObjectPageAttribute paging = (DomainObjectPageAttribute)state[2];
		List excluded = (List)state[3];
		String orderBy = (String)state[4];
		// The sort direction is held boxed in slot 5 and unboxed here.
		boolean isAsc = Conversions.booleanValue(state[5]);
		JoinPoint thisJoinPoint = (JoinPoint) state[6];
		return ApplicationServiceImpl.getPagedApplication_aroundBody42((ApplicationServiceImpl) state[0],applicationFilter, paging, excluded, orderBy, isAsc, thisJoinPoint);
	}

}
