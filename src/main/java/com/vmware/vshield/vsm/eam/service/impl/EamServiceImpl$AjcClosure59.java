/*
 * Lets an around advice proceed into getAgentByHost_aroundBody58, passing two Strings from state
 * slots 1 and 2 in that order, then the JoinPoint from slot 3.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure59 extends AroundClosure {

    public EamServiceImpl$AjcClosure59(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.getAgentByHost_aroundBody58((EamServiceImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    }

}
