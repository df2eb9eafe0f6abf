/*
 * Lets an around advice proceed into getAgentsNoThrow_aroundBody52, casting state slots 0 to 2 to
 * target, String and JoinPoint, and returning its result.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure53 extends AroundClosure {

    public EamServiceImpl$AjcClosure53(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.getAgentsNoThrow_aroundBody52((EamServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }

}
