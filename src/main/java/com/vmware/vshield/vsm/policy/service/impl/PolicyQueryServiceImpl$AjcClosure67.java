/*
 * An around closure for the two-argument getEffectiveActionsForSecurityGroup. run casts state
 * slots 0 to 2 to service, String and JoinPoint and returns
 * getEffectiveActionsForSecurityGroup_aroundBody66's result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure67 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure67(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getEffectiveActionsForSecurityGroup_aroundBody66((PolicyQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
