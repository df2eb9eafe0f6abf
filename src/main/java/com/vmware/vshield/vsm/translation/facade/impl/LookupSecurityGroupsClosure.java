/*
 * Carries the entity into the transaction aspect's around advice; run takes the facade from
 * args[0] and the entity from state[1], then calls the security group lookup body.
 */
package com.vmware.vshield.vsm.translation.facade.impl;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import org.aspectj.runtime.internal.AroundClosure;

public class LookupSecurityGroupsClosure extends AroundClosure {

	public LookupSecurityGroupsClosure(Object[] state) {
        super(state);
    }
	
	public Object run(Object[] args) {
		Object[] state = super.state;

		TranslationFacadeImpl ownerInstance = (TranslationFacadeImpl) args[0];
		TranslatedEntity entity = (TranslatedEntity) state[1];

		return TranslationFacadeImpl.lookupSecurityGroupsBody(
				ownerInstance, entity);
	}

}
