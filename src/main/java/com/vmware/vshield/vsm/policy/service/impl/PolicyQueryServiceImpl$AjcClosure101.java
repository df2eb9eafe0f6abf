/*
 * Lets around advice resume a PolicyQueryServiceImpl call by passing the captured state array into
 * getAllActionsForVirtualMachine_aroundBody100: a target, a String, an ExecutionOrderCategory and
 * a JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure101
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure101(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // All four values, the receiver included, come from saved state, so arguments handed to run
    // have no effect.
    return PolicyQueryServiceImpl.getAllActionsForVirtualMachine_aroundBody100((PolicyQueryServiceImpl)savedState[0], (String)savedState[1], (ExecutionOrderCategory)savedState[2], (JoinPoint)savedState[3]);
  }
}
