/*
 * Wraps a call to create_aroundBody0 in an AspectJ AroundClosure, so that around advice can run
 * the create body later by proceeding and get its result.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure1 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure1(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Every value, the target included, is taken from the captured state array, and the args
    // passed to run are not read.
    return SecurityPolicyFacadeImpl.create_aroundBody0((SecurityPolicyFacadeImpl)state[0], (SecurityPolicyDto)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
