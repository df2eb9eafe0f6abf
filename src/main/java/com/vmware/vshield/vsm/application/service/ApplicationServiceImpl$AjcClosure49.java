/*
 * Lets around advice proceed into getPagedApplication without a filter string, reading paging,
 * excluded list, orderBy and isAsc from state slots 1 to 4 and the JoinPoint from slot 5. The
 * target comes from run's args[0].
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure49 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure49(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		DomainObjectPageAttribute paging = (DomainObjectPageAttribute)state[1];
		List excluded = (List)state[2];
		String orderBy = (String)state[3];
		// Slot 4 holds the ascending flag boxed, so it is unboxed before the call.
		boolean isAsc = Conversions.booleanValue(state[4]);
		JoinPoint thisJoinPoint = (JoinPoint) state[5];
		return ApplicationServiceImpl.getPagedApplication_aroundBody48((ApplicationServiceImpl) args[0],paging,excluded, orderBy, isAsc, thisJoinPoint);
	}

}
