/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getPolicyToActionObjectsMap_aroundBody134, passing one captured ExecutionOrderCategory.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure135
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure135(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The target comes from run's args[0], while slot 0 of the saved state is not read here.
    return PolicyQueryServiceImpl.getPolicyToActionObjectsMap_aroundBody134((PolicyQueryServiceImpl)args[0], (ExecutionOrderCategory)savedState[1]);
  }
}
