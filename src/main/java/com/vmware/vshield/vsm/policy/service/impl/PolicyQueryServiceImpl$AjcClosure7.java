/*
 * An around closure for getPoliciesForSecurityGroup that calls
 * getPoliciesForSecurityGroup_aroundBody6. The target service is taken from run's args[0]; the
 * String and JoinPoint are taken from captured state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure7 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getPoliciesForSecurityGroup_aroundBody6((PolicyQueryServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
