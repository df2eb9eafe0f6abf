/*
 * Lets around advice proceed into list scoped to an object id, with the objectId, paging attribute
 * and DomainObjectFilter in state slots 1 to 3 and the JoinPoint in slot 4. The target is taken
 * from args[0], and the body's result is returned unchanged.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure41 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure41(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String objectId = (String)state[1];
		DomainObjectPageAttribute paging = (DomainObjectPageAttribute)state[2];
		DomainObjectFilter filter = (DomainObjectFilter)state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return ApplicationServiceImpl.list_aroundBody40((ApplicationServiceImpl) args[0], objectId, paging, filter, thisJoinPoint);
	}

}
