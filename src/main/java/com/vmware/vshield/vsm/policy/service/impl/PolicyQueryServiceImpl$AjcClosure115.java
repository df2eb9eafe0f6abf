/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getPolicyManagedSecurityGroups_aroundBody114, passing a captured String and a flag.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyQueryServiceImpl$AjcClosure115
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure115(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The state array holds only Objects, so Conversions.booleanValue unboxes slot 2 for the
    // primitive boolean parameter.
    return PolicyQueryServiceImpl.getPolicyManagedSecurityGroups_aroundBody114((PolicyQueryServiceImpl)args[0], (String)savedState[1], Conversions.booleanValue(savedState[2]));
  }
}
