/*
 * Lets an around advice proceed into updateAgencyScope_aroundBody44, reading target, String, raw
 * Collection and JoinPoint from state slots 0 to 3 in that order.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure45 extends AroundClosure {

    public EamServiceImpl$AjcClosure45(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	EamServiceImpl.updateAgencyScope_aroundBody44((EamServiceImpl)state[0], (String)state[1], (Collection)state[2], (JoinPoint)state[3]);
// The body returns nothing, so null is returned.
return null;
    }

}
