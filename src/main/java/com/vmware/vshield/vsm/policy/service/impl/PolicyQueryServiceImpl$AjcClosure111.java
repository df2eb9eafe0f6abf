/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getVirtualMachinesForActionAttribute_aroundBody110, passing two captured Strings and an
 * ExecutionOrderCategory.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure111
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure111(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from run's args[0], and slots 1 to 3 of saved state supply the remaining
    // arguments in order.
    return PolicyQueryServiceImpl.getVirtualMachinesForActionAttribute_aroundBody110((PolicyQueryServiceImpl)args[0], (String)savedState[1], (String)savedState[2], (ExecutionOrderCategory)savedState[3]);
  }
}
