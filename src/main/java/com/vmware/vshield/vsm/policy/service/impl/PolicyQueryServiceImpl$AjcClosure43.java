/*
 * An around closure for getEffectiveActionsForPolicy. When the advice proceeds, run casts state
 * slots 0 to 3 to service, String, ExecutionOrderCategory and JoinPoint and returns
 * getEffectiveActionsForPolicy_aroundBody42's result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure43 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure43(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getEffectiveActionsForPolicy_aroundBody42((PolicyQueryServiceImpl)state[0], (String)state[1], (ExecutionOrderCategory)state[2], (JoinPoint)state[3]);
  }
}
