/*
 * An around closure for getSecondarySecurityGroupsForAction that calls
 * getSecondarySecurityGroupsForAction_aroundBody86. It reads the service from run's args[0] and
 * the String and JoinPoint from the captured state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure87 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure87(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getSecondarySecurityGroupsForAction_aroundBody86((PolicyQueryServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
