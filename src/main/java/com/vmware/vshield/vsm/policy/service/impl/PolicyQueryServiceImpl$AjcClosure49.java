/*
 * An around closure for the two-argument getAllActionsForPolicy that calls
 * getAllActionsForPolicy_aroundBody48. It uses run's args[0] as the service and state for the
 * String and JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure49 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure49(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getAllActionsForPolicy_aroundBody48((PolicyQueryServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
