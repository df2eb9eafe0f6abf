/*
 * An around closure for getAllActionsForSecurityGroup that calls
 * getAllActionsForSecurityGroup_aroundBody56. The service is read from run's args[0]; the String,
 * ExecutionOrderCategory and JoinPoint come from state slots 1 to 3.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure57 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure57(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getAllActionsForSecurityGroup_aroundBody56((PolicyQueryServiceImpl)args[0], (String)state[1], (ExecutionOrderCategory)state[2], (JoinPoint)state[3]);
  }
}
