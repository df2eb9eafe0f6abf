/*
 * Lets an around advice proceed into getAgentRuntime_aroundBody56, casting state slots 0 to 2 to
 * target, String and JoinPoint, and returning its result.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure57 extends AroundClosure {

    public EamServiceImpl$AjcClosure57(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.getAgentRuntime_aroundBody56((EamServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }

}
