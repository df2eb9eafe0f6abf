/*
 * Lets an around advice proceed into getAgencyConfig_aroundBody4, casting state slots 0 to 2 to
 * target, String and JoinPoint, and returning its result unchanged.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure5 extends AroundClosure {

    public EamServiceImpl$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.getAgencyConfig_aroundBody4((EamServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }

}
