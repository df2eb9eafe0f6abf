/*
 * Lets an around advice proceed into getIssuesOnEamObject_aroundBody70, reading target, String,
 * EamObjectTypeBinding and JoinPoint from state slots 0 to 3, and returning its result.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vshield.vsm.eam.EamObjectTypeBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure71 extends AroundClosure {

    public EamServiceImpl$AjcClosure71(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.getIssuesOnEamObject_aroundBody70((EamServiceImpl)state[0], (String)state[1], (EamObjectTypeBinding)state[2], (JoinPoint)state[3]);
    }

}
