/*
 * Lets an AspectJ around advice proceed into getAgency_aroundBody0, reading target, String
 * argument and JoinPoint from state slots 0 to 2 and returning its result.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure1 extends AroundClosure {

    public EamServiceImpl$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.getAgency_aroundBody0((EamServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }

}
