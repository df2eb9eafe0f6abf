/*
 * An around closure for getAllActionsForSecurityGroup. run unpacks service, String,
 * ExecutionOrderCategory and JoinPoint from state slots 0 to 3 and returns the value of
 * getAllActionsForSecurityGroup_aroundBody54.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure55 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure55(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getAllActionsForSecurityGroup_aroundBody54((PolicyQueryServiceImpl)state[0], (String)state[1], (ExecutionOrderCategory)state[2], (JoinPoint)state[3]);
  }
}
