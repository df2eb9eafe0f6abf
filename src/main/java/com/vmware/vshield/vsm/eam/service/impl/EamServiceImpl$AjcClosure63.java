/*
 * Lets an around advice proceed into getAgencyState_aroundBody62, casting state slots 0 to 2 to
 * target, String and JoinPoint, and returning its result.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure63 extends AroundClosure {

    public EamServiceImpl$AjcClosure63(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.getAgencyState_aroundBody62((EamServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }

}
