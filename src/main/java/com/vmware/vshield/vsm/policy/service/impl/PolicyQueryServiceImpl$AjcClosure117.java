/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getEffectiveActions_aroundBody116, passing one captured List.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure117
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure117(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver is run's args[0], and the List comes from saved slot 1 as a raw type.
    return PolicyQueryServiceImpl.getEffectiveActions_aroundBody116((PolicyQueryServiceImpl)args[0], (List)savedState[1]);
  }
}
