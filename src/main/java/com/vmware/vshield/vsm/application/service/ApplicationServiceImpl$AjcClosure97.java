/*
 * Lets around advice proceed into getPagedApplicationsByNameProtocolOrPort, reading the filter
 * string, the paging attribute and an ApplicationFilter from state slots 1 to 3. The target comes
 * from args[0], and no JoinPoint is captured.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;

import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure97 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure97(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String filter=(String)state[1];
		DomainObjectPageAttribute paging=(DomainObjectPageAttribute)state[2];
		// ApplicationFilter needs no import because it is in this package.
		ApplicationFilter appfilter=(ApplicationFilter)state[3];
		return ApplicationServiceImpl.getPagedApplicationsByNameProtocolOrPort_aroundBody96((ApplicationServiceImpl) args[0], filter, paging, appfilter);
	}

}
