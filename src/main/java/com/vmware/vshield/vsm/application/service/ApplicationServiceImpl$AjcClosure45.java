/*
 * Lets around advice proceed into getPagedApplication with a filter string. The filter, paging,
 * excluded list, orderBy and boxed isAsc flag come from state slots 1 to 5 and the JoinPoint from
 * slot 6. The target is taken from run's args[0], and the result is returned unchanged.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure45 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure45(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String applicationFilter = (String)state[1];
		DomainObjectPageAttribute paging = (DomainObjectPageAttribute)state[2];
		List excluded = (List)state[3];
		String orderBy = (String)state[4];
		// Unboxes the ascending flag, since the state array can only store it as an object.
		boolean isAsc = Conversions.booleanValue(state[5]);
		JoinPoint thisJoinPoint = (JoinPoint) state[6];
		return ApplicationServiceImpl.getPagedApplication_aroundBody44((ApplicationServiceImpl) args[0],applicationFilter, paging, excluded, orderBy, isAsc, thisJoinPoint);
	}

}
