/*
 * Lets AspectJ around advice proceed into persistDiscoveredAppGuid, reading the Integer app id
 * from state slot 1 and the GUID string from slot 2.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure101 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure101(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String appGuid = (String)state[2];
		Integer appId = (Integer)state[1];
		ApplicationServiceImpl.persistDiscoveredAppGuid_aroundBody100((ApplicationServiceImpl) args[0],appId,appGuid);
		// The body returns nothing, so run hands null back to the advice.
		return null;
	}

}
