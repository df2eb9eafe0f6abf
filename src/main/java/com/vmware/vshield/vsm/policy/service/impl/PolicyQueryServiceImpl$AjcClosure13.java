/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getPrimarySecurityGroupIdsForPolicy_aroundBody12 with one captured String.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure13
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure13(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The target comes from run's args[0], and the String from saved slot 1.
    return PolicyQueryServiceImpl.getPrimarySecurityGroupIdsForPolicy_aroundBody12((PolicyQueryServiceImpl)args[0], (String)savedState[1]);
  }
}
