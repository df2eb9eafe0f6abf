/*
 * An around closure for getPrimarySecurityGroupsForAction. run casts state[0] to the service,
 * state[1] to String and state[2] to JoinPoint, then returns
 * getPrimarySecurityGroupsForAction_aroundBody78's result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure79 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure79(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getPrimarySecurityGroupsForAction_aroundBody78((PolicyQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
