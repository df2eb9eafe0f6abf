/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getEffectiveActionsForVirtualMachine_aroundBody106, passing a captured String and
 * ExecutionOrderCategory.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure107
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure107(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from run's args[0], and slots 1 and 2 of saved state are cast to their
    // parameter types.
    return PolicyQueryServiceImpl.getEffectiveActionsForVirtualMachine_aroundBody106((PolicyQueryServiceImpl)args[0], (String)savedState[1], (ExecutionOrderCategory)savedState[2]);
  }
}
