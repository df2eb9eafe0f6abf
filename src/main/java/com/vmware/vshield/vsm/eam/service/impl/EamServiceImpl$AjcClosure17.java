/*
 * Lets an around advice proceed into disable_aroundBody16, using only captured state, so values
 * passed through run's args never reach the body.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure17 extends AroundClosure {

    public EamServiceImpl$AjcClosure17(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	EamServiceImpl.disable_aroundBody16((EamServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
// The body returns nothing, so null is returned.
return null;
    }

}
