/*
 * AspectJ around closure that calls getPartnerContainerStatusByGenNumber_aroundBody44 with a
 * captured profile id and a Long generation number kept as an object, and returns the body's
 * result as is, on the instance passed to run.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure45 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure45(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String serviceProfileId = (String) state[1]; 
		Long genNumber = (Long) state[2];
		return ajc$this.getPartnerContainerStatusByGenNumber_aroundBody44(ajc$this, serviceProfileId, genNumber);
	}
}
