/*
 * An around closure for the boolean-flag getAllPoliciesForSecurityGroup that calls
 * getAllPoliciesForSecurityGroup_aroundBody76. It takes the service from run's args[0] and the
 * String, flag and JoinPoint from state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyQueryServiceImpl$AjcClosure77 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure77(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The flag is stored boxed in state[2], and Conversions.booleanValue unboxes it to the
    // primitive boolean parameter.
    return PolicyQueryServiceImpl.getAllPoliciesForSecurityGroup_aroundBody76((PolicyQueryServiceImpl)args[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
  }
}
