/*
 * Lets an around advice proceed into disable_aroundBody12, passing the captured target, String and
 * JoinPoint from state; the args handed to run are ignored.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure13 extends AroundClosure {

    public EamServiceImpl$AjcClosure13(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	EamServiceImpl.disable_aroundBody12((EamServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
// The body returns nothing, so null is returned.
return null;
    }

}
