/*
 * An around closure for the two-argument getEffectiveActionsForPolicy. run rebuilds the call to
 * getEffectiveActionsForPolicy_aroundBody50 from three captured state slots: service, String and
 * JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure51 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure51(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getEffectiveActionsForPolicy_aroundBody50((PolicyQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
