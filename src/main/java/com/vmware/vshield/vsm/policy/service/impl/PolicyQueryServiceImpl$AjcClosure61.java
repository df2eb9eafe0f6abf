/*
 * An around closure for getEffectiveActionsForSecurityGroup that calls
 * getEffectiveActionsForSecurityGroup_aroundBody60. The service instance comes from run's args[0],
 * while the String, category and JoinPoint come from captured state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure61 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure61(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getEffectiveActionsForSecurityGroup_aroundBody60((PolicyQueryServiceImpl)args[0], (String)state[1], (ExecutionOrderCategory)state[2], (JoinPoint)state[3]);
  }
}
