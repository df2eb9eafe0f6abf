/*
 * Lets an around advice run register_aroundBody10 and return its result, taking the service from
 * state slot 0, the EamAgencyConfig from slot 1 and the JoinPoint from slot 2.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vshield.vsm.eam.model.EamAgencyConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure11 extends AroundClosure {

    public EamServiceImpl$AjcClosure11(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.register_aroundBody10((EamServiceImpl)state[0], (EamAgencyConfig)state[1], (JoinPoint)state[2]);
    }

}
