/*
 * An around closure for getPrimarySecurityGroupIdsForAction. It passes only two values to
 * getPrimarySecurityGroupIdsForAction_aroundBody82: the service from run's args[0] and the String
 * from state[1], with no JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure83 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure83(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getPrimarySecurityGroupIdsForAction_aroundBody82((PolicyQueryServiceImpl)args[0], (String)state[1]);
  }
}
