/*
 * Lets an around advice proceed into enable_aroundBody22, reading target, String and JoinPoint
 * from captured state and ignoring run's args.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure23 extends AroundClosure {

    public EamServiceImpl$AjcClosure23(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	EamServiceImpl.enable_aroundBody22((EamServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
// The body returns nothing, so null is returned.
return null;
    }

}
