/*
 * An around closure for the two-argument getAllActionsForSecurityGroup that calls
 * getAllActionsForSecurityGroup_aroundBody64. It uses run's args[0] as the target service and
 * state for the String and JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure65 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure65(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getAllActionsForSecurityGroup_aroundBody64((PolicyQueryServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
