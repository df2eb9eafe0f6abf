/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getPolicyIdToDirectActionIdsMap_aroundBody124, which takes only the target.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure125
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure125(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Only run's args[0] is used, and the saved state is never read.
    return PolicyQueryServiceImpl.getPolicyIdToDirectActionIdsMap_aroundBody124((PolicyQueryServiceImpl)args[0]);
  }
}
