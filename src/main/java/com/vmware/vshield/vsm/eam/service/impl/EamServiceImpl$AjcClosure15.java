/*
 * Proceeds into disable_aroundBody14, so a target given to proceed replaces the captured one,
 * while the String and JoinPoint still come from captured state slots.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure15 extends AroundClosure {

    public EamServiceImpl$AjcClosure15(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	// the target instance comes from the proceed arguments
	EamServiceImpl.disable_aroundBody14((EamServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
// The body returns nothing, so null is returned.
return null;
    }

}
