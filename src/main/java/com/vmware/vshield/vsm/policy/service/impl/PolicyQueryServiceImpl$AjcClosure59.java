/*
 * An around closure for getEffectiveActionsForSecurityGroup. run casts its four captured state
 * entries to service, String, ExecutionOrderCategory and JoinPoint, then returns the result of
 * getEffectiveActionsForSecurityGroup_aroundBody58.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure59 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure59(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getEffectiveActionsForSecurityGroup_aroundBody58((PolicyQueryServiceImpl)state[0], (String)state[1], (ExecutionOrderCategory)state[2], (JoinPoint)state[3]);
  }
}
