/*
 * An around closure for the two-argument getAllActionsForSecurityGroup. run forwards the service,
 * String and JoinPoint held in state[0..2] to getAllActionsForSecurityGroup_aroundBody62 and
 * returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure63 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure63(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getAllActionsForSecurityGroup_aroundBody62((PolicyQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
