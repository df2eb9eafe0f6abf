/*
 * An around closure for getSecondarySecurityGroupsForAction. run forwards the captured service,
 * String and JoinPoint in state[0..2] to getSecondarySecurityGroupsForAction_aroundBody84 and
 * returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure85 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure85(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getSecondarySecurityGroupsForAction_aroundBody84((PolicyQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
