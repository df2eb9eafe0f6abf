/*
 * An around closure for getAllActionsForPolicy that calls getAllActionsForPolicy_aroundBody40. The
 * service comes from run's args[0]; the String, ExecutionOrderCategory and JoinPoint still come
 * from state slots 1 to 3.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure41 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure41(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getAllActionsForPolicy_aroundBody40((PolicyQueryServiceImpl)args[0], (String)state[1], (ExecutionOrderCategory)state[2], (JoinPoint)state[3]);
  }
}
