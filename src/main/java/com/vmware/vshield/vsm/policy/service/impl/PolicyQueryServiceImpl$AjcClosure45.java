/*
 * An around closure for getEffectiveActionsForPolicy that reaches
 * getEffectiveActionsForPolicy_aroundBody44. The service instance is read from run's args[0],
 * while the String, category and JoinPoint are read from the captured state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure45 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure45(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getEffectiveActionsForPolicy_aroundBody44((PolicyQueryServiceImpl)args[0], (String)state[1], (ExecutionOrderCategory)state[2], (JoinPoint)state[3]);
  }
}
