/*
 * Lets an around advice run registerAndReturnMoid_aroundBody66 and return its result, taking the
 * service, EamAgencyConfig and JoinPoint from state slots 0 to 2.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vshield.vsm.eam.model.EamAgencyConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure67 extends AroundClosure {

    public EamServiceImpl$AjcClosure67(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.registerAndReturnMoid_aroundBody66((EamServiceImpl)state[0], (EamAgencyConfig)state[1], (JoinPoint)state[2]);
    }

}
