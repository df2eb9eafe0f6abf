/*
 * Closure through which around advice proceeds into create_aroundBody2 and hands that body's
 * result back to the advice.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure3 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure3(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Unlike the closure over create_aroundBody0, this one takes the target from args[0], while
    // the DTO, the String and the JoinPoint still come from state.
    return SecurityPolicyFacadeImpl.create_aroundBody2((SecurityPolicyFacadeImpl)args[0], (SecurityPolicyDto)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
