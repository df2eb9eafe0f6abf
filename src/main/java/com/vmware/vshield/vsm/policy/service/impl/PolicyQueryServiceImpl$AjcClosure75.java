/*
 * An around closure for getAllPoliciesForSecurityGroup with a boolean flag. run forwards the
 * captured service, String, flag and JoinPoint to getAllPoliciesForSecurityGroup_aroundBody74.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyQueryServiceImpl$AjcClosure75 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure75(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // state holds only objects, so Conversions.booleanValue turns the boxed value in state[2] back
    // into the primitive boolean that the body method takes.
    return PolicyQueryServiceImpl.getAllPoliciesForSecurityGroup_aroundBody74((PolicyQueryServiceImpl)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
  }
}
