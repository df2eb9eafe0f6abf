/*
 * Lets an around advice proceed into destroy_aroundBody30, reading target, String and JoinPoint
 * from captured state and ignoring run's args.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure31 extends AroundClosure {

    public EamServiceImpl$AjcClosure31(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	EamServiceImpl.destroy_aroundBody30((EamServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
// The body returns nothing, so null is returned.
return null;
    }

}
