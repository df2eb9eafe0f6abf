/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getPrimarySecurityGroupIdsForAllPolicies_aroundBody16, passing one captured List.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure17
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver is run's args[0], and the List comes from saved slot 1.
    return PolicyQueryServiceImpl.getPrimarySecurityGroupIdsForAllPolicies_aroundBody16((PolicyQueryServiceImpl)args[0], (List)savedState[1]);
  }
}
