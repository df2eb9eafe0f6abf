/*
 * Lets an around advice proceed into updateAgencyScope_aroundBody42 with target, String, raw
 * Collection and JoinPoint from state; element types are not checked by the cast.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure43 extends AroundClosure {

    public EamServiceImpl$AjcClosure43(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	EamServiceImpl.updateAgencyScope_aroundBody42((EamServiceImpl)state[0], (String)state[1], (Collection)state[2], (JoinPoint)state[3]);
// The body returns nothing, so null is returned.
return null;
    }

}
