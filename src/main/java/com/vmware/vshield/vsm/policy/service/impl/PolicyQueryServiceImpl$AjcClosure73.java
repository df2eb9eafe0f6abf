/*
 * An around closure for the two-argument getAllPoliciesForSecurityGroup that calls
 * getAllPoliciesForSecurityGroup_aroundBody72. It uses run's args[0] for the service and state for
 * the String and JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure73 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure73(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getAllPoliciesForSecurityGroup_aroundBody72((PolicyQueryServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
