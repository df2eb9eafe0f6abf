/*
 * An around closure for getPrimarySecurityGroupsForAction that calls
 * getPrimarySecurityGroupsForAction_aroundBody80. The service is taken from run's args[0], and the
 * String and JoinPoint from captured state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure81 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure81(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getPrimarySecurityGroupsForAction_aroundBody80((PolicyQueryServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
