/*
 * Resumes lookupInternal for AspectJ around advice by calling the service's static body method and
 * returning its result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure143 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure143(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// The target comes from run's arguments and the entity from captured state slot 1.
		return SecurityGroupServiceImpl.lookupInternal_aroundBody142((SecurityGroupServiceImpl)args[0], (TranslatedEntity)state[1]);
	}
}
