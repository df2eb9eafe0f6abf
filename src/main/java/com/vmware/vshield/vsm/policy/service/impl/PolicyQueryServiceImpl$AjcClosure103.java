/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getAllActionsForVirtualMachine_aroundBody102, passing a String, an ExecutionOrderCategory and a
 * JoinPoint captured in state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure103
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure103(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver is args[0] from run while the other values come from saved state, so proceed
    // may supply a different target instance.
    return PolicyQueryServiceImpl.getAllActionsForVirtualMachine_aroundBody102((PolicyQueryServiceImpl)args[0], (String)savedState[1], (ExecutionOrderCategory)savedState[2], (JoinPoint)savedState[3]);
  }
}
