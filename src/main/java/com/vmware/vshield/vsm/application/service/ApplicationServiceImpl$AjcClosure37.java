/*
 * Lets around advice proceed into paged, filtered list, reading the paging attribute from state
 * slot 1, the DomainObjectFilter from slot 2 and the JoinPoint from slot 3. The target instance
 * comes from run's args[0], and the body's result is returned unchanged.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure37 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure37(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		DomainObjectPageAttribute paging = (DomainObjectPageAttribute)state[1];
		DomainObjectFilter filter = (DomainObjectFilter)state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return ApplicationServiceImpl.list_aroundBody36((ApplicationServiceImpl) args[0], paging, filter, thisJoinPoint);
	}

}
