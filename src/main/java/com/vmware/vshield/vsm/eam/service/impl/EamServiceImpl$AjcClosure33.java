/*
 * Proceeds into destroy_aroundBody32 with the target taken from run's args[0], while the String
 * and JoinPoint come from state slots 1 and 2.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure33 extends AroundClosure {

    public EamServiceImpl$AjcClosure33(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	// the target instance comes from the proceed arguments
	EamServiceImpl.destroy_aroundBody32((EamServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
// The body returns nothing, so null is returned.
return null;
    }

}
