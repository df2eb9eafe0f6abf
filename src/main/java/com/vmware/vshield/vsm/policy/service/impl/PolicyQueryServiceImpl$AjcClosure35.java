/*
 * An around closure for getInheritedActionsForPolicy. run passes the captured service (state[0]),
 * String (state[1]) and JoinPoint (state[2]) to getInheritedActionsForPolicy_aroundBody34 and
 * returns its result unchanged.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure35 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure35(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getInheritedActionsForPolicy_aroundBody34((PolicyQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
