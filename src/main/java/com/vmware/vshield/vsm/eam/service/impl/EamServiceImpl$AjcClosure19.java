/*
 * Proceeds into enable_aroundBody18 with the target, String and JoinPoint held in state slots 0 to
 * 2; a wrongly typed slot throws ClassCastException.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure19 extends AroundClosure {

    public EamServiceImpl$AjcClosure19(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	EamServiceImpl.enable_aroundBody18((EamServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
// The body returns nothing, so null is returned.
return null;
    }

}
