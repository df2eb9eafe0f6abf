/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getEffectiveActionsForVirtualMachine_aroundBody108 with one captured String.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure109
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure109(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The target is read from run's args[0], and the String from saved slot 1.
    return PolicyQueryServiceImpl.getEffectiveActionsForVirtualMachine_aroundBody108((PolicyQueryServiceImpl)args[0], (String)savedState[1]);
  }
}
