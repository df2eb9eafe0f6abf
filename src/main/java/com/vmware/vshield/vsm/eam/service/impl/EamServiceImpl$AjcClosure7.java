/*
 * Lets an around advice proceed into getAllAgencies_aroundBody6, which takes no argument, so state
 * holds only the target and the JoinPoint in slot 1.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure7 extends AroundClosure {

    public EamServiceImpl$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.getAllAgencies_aroundBody6((EamServiceImpl)state[0], (JoinPoint)state[1]);
    }

}
