/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getInternalSgIdsForAllPolicies_aroundBody142, which takes only the target.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure143
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure143(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Only run's args[0] is used, and the saved state is never read.
    return PolicyQueryServiceImpl.getInternalSgIdsForAllPolicies_aroundBody142((PolicyQueryServiceImpl)args[0]);
  }
}
