/*
 * Lets an around advice run registerAndReturnMoid_aroundBody68 and return its result, taking the
 * service, EamAgencyConfig and JoinPoint from state slots 0 to 2.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vshield.vsm.eam.model.EamAgencyConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure69 extends AroundClosure {

    public EamServiceImpl$AjcClosure69(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.registerAndReturnMoid_aroundBody68((EamServiceImpl)state[0], (EamAgencyConfig)state[1], (JoinPoint)state[2]);
    }

}
