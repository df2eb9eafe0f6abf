/*
 * Carries vmId and pagingInfo into the transaction aspect's around advice; run takes the facade
 * from args[0] and the inputs from state[1] and state[2], then calls the VM lookup body.
 */
package com.vmware.vshield.vsm.translation.facade.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class LookupSgForVmClosure extends AroundClosure {

	public LookupSgForVmClosure(Object[] state) {
        super(state);
    }
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
        TranslationFacadeImpl ownerInstance = (TranslationFacadeImpl) args[0];
        String vmId = (String) state[1];
        PagingInfo pagingInfo = (PagingInfo) state[2];
        return TranslationFacadeImpl.lookupSgForVmBody(
                ownerInstance, vmId, pagingInfo);
    }

}
