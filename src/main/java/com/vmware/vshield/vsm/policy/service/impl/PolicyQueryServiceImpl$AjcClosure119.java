/*
 * Lets around advice resume a PolicyQueryServiceImpl call through list_aroundBody118, passing one
 * captured ExecutionOrderCategory.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure119
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure119(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The target comes from run's args[0], and saved slot 1 is cast to ExecutionOrderCategory.
    return PolicyQueryServiceImpl.list_aroundBody118((PolicyQueryServiceImpl)args[0], (ExecutionOrderCategory)savedState[1]);
  }
}
