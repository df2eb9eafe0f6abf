/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getAppliedSgsForPolicies_aroundBody136, passing one captured List.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure137
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure137(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver is run's args[0], and the raw List comes from saved slot 1.
    return PolicyQueryServiceImpl.getAppliedSgsForPolicies_aroundBody136((PolicyQueryServiceImpl)args[0], (List)savedState[1]);
  }
}
