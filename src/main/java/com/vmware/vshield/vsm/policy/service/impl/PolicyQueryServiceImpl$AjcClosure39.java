/*
 * An around closure for getAllActionsForPolicy. run unpacks four captured slots (service, String,
 * ExecutionOrderCategory, JoinPoint) from state and forwards them, in that order, to
 * getAllActionsForPolicy_aroundBody38.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure39 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure39(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getAllActionsForPolicy_aroundBody38((PolicyQueryServiceImpl)state[0], (String)state[1], (ExecutionOrderCategory)state[2], (JoinPoint)state[3]);
  }
}
