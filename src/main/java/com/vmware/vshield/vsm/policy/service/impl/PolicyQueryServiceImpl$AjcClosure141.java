/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getAppliedSgCountForPolicies_aroundBody140, passing one captured List.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure141
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure141(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver is run's args[0], and the List is cast from saved slot 1.
    return PolicyQueryServiceImpl.getAppliedSgCountForPolicies_aroundBody140((PolicyQueryServiceImpl)args[0], (List)savedState[1]);
  }
}
