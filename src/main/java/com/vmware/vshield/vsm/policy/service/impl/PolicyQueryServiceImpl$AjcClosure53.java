/*
 * An around closure for the two-argument getEffectiveActionsForPolicy that calls
 * getEffectiveActionsForPolicy_aroundBody52. The service is taken from run's args[0], and the
 * String and JoinPoint from state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure53 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure53(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getEffectiveActionsForPolicy_aroundBody52((PolicyQueryServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
