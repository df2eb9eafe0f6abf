/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getAllActionsForVirtualMachine_aroundBody104 with one captured String.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure105
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure105(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The target is taken from run's args[0], and the String from saved slot 1.
    return PolicyQueryServiceImpl.getAllActionsForVirtualMachine_aroundBody104((PolicyQueryServiceImpl)args[0], (String)savedState[1]);
  }
}
