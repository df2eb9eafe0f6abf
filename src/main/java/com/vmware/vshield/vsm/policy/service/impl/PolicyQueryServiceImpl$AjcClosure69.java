/*
 * An around closure for the two-argument getEffectiveActionsForSecurityGroup that calls
 * getEffectiveActionsForSecurityGroup_aroundBody68. The service comes from run's args[0], and the
 * String and JoinPoint from state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure69 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure69(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getEffectiveActionsForSecurityGroup_aroundBody68((PolicyQueryServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
