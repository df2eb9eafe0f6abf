/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getAllPolicyIdsForAction_aroundBody28 with one captured String.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure29
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure29(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The target comes from run's args[0], and the String from saved slot 1.
    return PolicyQueryServiceImpl.getAllPolicyIdsForAction_aroundBody28((PolicyQueryServiceImpl)args[0], (String)savedState[1]);
  }
}
